package unnamed;

import android.view.View;

import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdViewModel;
import com.cydetia.model.user.ui.regist.RegistActivity;
import com.cydetia.model.user.ui.regist.RegistViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegistTypeItemListener implements ItemListener {
    public final int index;
    public final BaseActivity activity;
    public final ArrayList list;
    public final RegistTypeDialog dialog;

    @Override // unnamed.ItemListener
    public final void onItemClick(View view, int position) {
        int index = this.index;
        ArrayList list = this.list;
        RegistTypeDialog dialog = this.dialog;
        BaseActivity activity = this.activity;
        // Index 0 and 1 cast the activity to RegistActivity; any other index is the forget
        // password screen. The listener must be paired with the matching screen.
        switch (index) {
            case 0:
                {
                    BaseActivity registActivity = (RegistActivity) activity;
                    // The selected role label is looked up among the roles of the current
                    // user type. The value found there goes into roleValue.
                    String roleValue = (String) ((LinkedHashMap) ((Map) ((RegistViewModel) registActivity.viewModel).rolesByType.getValue()).get(((RegistViewModel) registActivity.viewModel).userType.getValue())).get(list.get(position));
                    ((RegistViewModel) registActivity.viewModel).role.setValue((String) list.get(position));
                    ((RegistViewModel) registActivity.viewModel).roleValue.setValue(roleValue);
                    dialog.dismiss();
                    break;
                }
            // A newly chosen user type clears role and roleValue, so values picked under
            // the previous user type are not kept.
            case 1:
                {
                    BaseActivity registActivity = (RegistActivity) activity;
                    ((RegistViewModel) registActivity.viewModel).userType.setValue((String) list.get(position));
                    ((RegistViewModel) registActivity.viewModel).role.setValue("");
                    ((RegistViewModel) registActivity.viewModel).roleValue.setValue("");
                    dialog.dismiss();
                    break;
                }
            // The forget password screen stores only the chosen user type.
            default:
                {
                    ((ForgetPwdViewModel) activity.viewModel).userType.setValue((String) list.get(position));
                    dialog.dismiss();
                    break;
                }
        }
    }

    public RegistTypeItemListener(BaseActivity activity, ArrayList list, RegistTypeDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
    }
}
