package unnamed;

import android.view.View;

import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.user.ui.dialog.RegistTypeDialog;
import com.cydetia.model.user.ui.regist.RegistActivity;

import java.util.ArrayList;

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
        // Both branches do the same: hand the tapped item's text and position to the activity,
        // then dismiss.
        switch (index) {
            case 0:
                ((RegistActivity) this.activity).setListViewData(list.get(position).toString(), position);
                dialog.dismiss();
                return;
            default:
                ((RegistActivity) this.activity).setListViewData(list.get(position).toString(), position);
                dialog.dismiss();
                return;
        }
    }

    public RegistTypeItemListener(BaseActivity activity, ArrayList list, RegistTypeDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
    }
}
