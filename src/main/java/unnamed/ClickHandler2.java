package unnamed;

import android.view.View;

import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog$Adapter$ViewHolder;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdActivity;
import com.cydetia.model.user.ui.forgetPwd.ForgetPwdViewModel;
import com.cydetia.model.user.ui.regist.RegistActivity;
import com.cydetia.model.user.ui.regist.RegistViewModel;
import com.cydetia.model.web.ui.title.WebTitleActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View it) {
        // Kind 0 expects the register type dialog's view holder as target. Any other kind expects
        // a WebTitleActivity.
        switch (kind) {
            case 0:
                RegistTypeDialog$Adapter$ViewHolder holder = (RegistTypeDialog$Adapter$ViewHolder) target;
                ItemListener itemListener = holder.adapter.dialog.itemListener;
                // Nothing happens when the dialog has no item listener.
                if (itemListener != null) {
                    // The layout position indexes the listener's list, so that list must match the
                    // adapter's rows.
                    int position = holder.getLayoutPosition();
                    RegistTypeItemListener typeListener = (RegistTypeItemListener) itemListener;
                    int index = typeListener.index;
                    BottomSheetDialogFragment dialog = typeListener.dialog;
                    ArrayList list = typeListener.list;
                    BaseActivity activity = typeListener.activity;
                    // Index 0 and 1 cast the activity to RegistActivity; any other index casts it
                    // to ForgetPwdActivity. The listener must be paired with the matching screen.
                    switch (index) {
                        case 0:
                            {
                                BaseActivity registActivity = (RegistActivity) activity;
                                int flag = RegistActivity.DEFAULT_FLAG;
                                // The selected item is stored in verifyCode and used as the key
                                // inside the params map entry for the current phone. The value
                                // found there goes into email.
                                String email = (String) ((LinkedHashMap) ((Map) ((RegistViewModel) registActivity.viewModel).params.getValue()).get(((RegistViewModel) registActivity.viewModel).phone.getValue())).get(list.get(position));
                                ((RegistViewModel) registActivity.viewModel).verifyCode.setValue((String) list.get(position));
                                ((RegistViewModel) registActivity.viewModel).email.setValue(email);
                                dialog.dismiss();
                                break;
                            }
                        // A newly chosen phone clears verifyCode and email, so values picked under
                        // the previous phone are not kept.
                        case 1:
                            {
                                BaseActivity registActivity = (RegistActivity) activity;
                                int flag = RegistActivity.DEFAULT_FLAG;
                                ((RegistViewModel) registActivity.viewModel).phone.setValue((String) list.get(position));
                                ((RegistViewModel) registActivity.viewModel).verifyCode.setValue("");
                                ((RegistViewModel) registActivity.viewModel).email.setValue("");
                                dialog.dismiss();
                                break;
                            }
                        // The forget password screen stores only the chosen phone.
                        default:
                            {
                                BaseActivity forgetPwdActivity = (ForgetPwdActivity) activity;
                                int flag = ForgetPwdActivity.initialValue;
                                ((ForgetPwdViewModel) forgetPwdActivity.viewModel).phone.setValue((String) list.get(position));
                                dialog.dismiss();
                                break;
                            }
                    }
                }

                return;
            default:
                WebTitleActivity webActivity = (WebTitleActivity) target;
                int flag = WebTitleActivity.initialFlag;
                // Back first steps through the web history. The activity finishes only when there
                // is no history left.
                if (webActivity.webView.canGoBack()) {
                    webActivity.webView.goBack();
                } else {
                    webActivity.finish();
                }
                return;
        }
    }

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
