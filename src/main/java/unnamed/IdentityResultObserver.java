/*
 * Routes by path to the login screen and passes userType as this observer's index plus one. It
 * starts the screen for a result, so the given activity receives the answer under request code
 * 997.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydetia.model.user.ui.identity.IdentityActivity;

/**
 * Opens the login screen for the chosen account type (0: natural person, user type 1;
 * 1: individual business, user type 2), for request 997.
 */
public final class IdentityResultObserver implements Observer<Object> {
    public final IdentityActivity activity;
    public final int index;

    public IdentityResultObserver(IdentityActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onChanged(Object value) {
        ARouter.getInstance().build("/user/LoginActivity").withInt("userType", index + 1).navigation(activity, 997);
    }
}
