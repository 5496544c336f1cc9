/*
 * Drives the start screen: startSplash animates the logo and description and waits two seconds on
 * the main thread, then a new SplashNavigator's run opens the web screen and finishes the
 * activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Application;

import com.cydetia.model.libbase.base.BaseApplication;
import com.cydetia.model.start.ui.StartActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class SplashNavigator implements Action {
    public final StartActivity activity;

    public final void startSplash(boolean afterAgreement) {
        // Right after the agreement the modules' agreed start-up work runs, which needs
        // BaseApplication to be set. Without it this throws a NullPointerException with a setup hint.
        if (afterAgreement) {
            activity.getClass();
            Application application = BaseApplication.application;
            if (application == null) {
                throw new NullPointerException("please inherit BaseApplication or call setApplication.");
            }
            ExitManager.initPact(application);
        }
        activity.binding.logo.startAnimation(StartActivity.createEnterAnimation());
        activity.binding.desc.startAnimation(StartActivity.createEnterAnimation());
        // The timer emits once after 2 seconds; observeOn moves that emission and the completion,
        // and so the navigation, to the main thread.
        Flowable<Long> timer = Flowable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        // Navigation hangs on completion, not on the emitted value, and runs through a new
        // SplashNavigator built for the same activity.
        timer.doOnNext(Functions.emptyConsumer()).doOnComplete(Functions.EMPTY_ACTION).doOnComplete(new SplashNavigator(activity)).subscribe();
    }

    @Override
    public final void run() {
        activity.getClass();
        // The web screen is opened before finish, so the start activity closes only after the next
        // screen has been requested.
        ARouter.getInstance().build("/web/WebActivity").navigation();
        activity.finish();
    }

    public SplashNavigator(StartActivity activity) {
        this.activity = activity;
    }
}
