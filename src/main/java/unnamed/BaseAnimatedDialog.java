package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;

public abstract class BaseAnimatedDialog {
    public final BackKeyListener backPressListener = new BackKeyListener(this);
    public final OutsideTouchListener touchListener = new OutsideTouchListener(this);

    public PickerOptions host;

    public boolean shown;
    public boolean dismissing;
    public Dialog dialog;

    public ViewGroup rootView;
    public ViewGroup backgroundView;
    public ViewGroup contentView;

    public Animation enterAnimation;
    public Animation exitAnimation;

    public BaseAnimatedDialog(Context context) {}

    /**
     * In dialog mode the Dialog is dismissed at once, if one exists. Otherwise the exit animation
     * runs once, and the dismissing flag makes repeated calls do nothing.
     */
    public final void dismissWithAnimation() {
        if (this.host.isDialog) {
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            if (this.dismissing) {
                return;
            }
            this.exitAnimation.setAnimationListener(new DismissAnimationListener(this));
            this.rootView.startAnimation(this.exitAnimation);
            this.dismissing = true;
        }
    }

}
