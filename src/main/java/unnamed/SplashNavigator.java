package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.app.Application;

import com.cydetia.model.libbase.base.BaseApplication;
import com.cydetia.model.start.databinding.ActivityStartBinding;
import com.cydetia.model.start.ui.StartActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Plays the splash animation. After a 2-second timer it opens the web screen and finishes the
 * start activity.
 */
public final class SplashNavigator implements Action {
    public final StartActivity activity;

    public final void startSplash(boolean isAfterDelay) {
        int initialValue = StartActivity.initialFlag;
        // Exit registration needs BaseApplication to be set. Without it this throws a
        // NullPointerException with a setup hint.
        if (isAfterDelay) {
            activity.getClass();
            Application application = BaseApplication.application;
            if (application == null) {
                throw new NullPointerException("please inherit BaseApplication or call setApplication.");
            }
            ExitManager.register(application);
        }
        ((ActivityStartBinding) activity.binding).logo.startAnimation(StartActivity.createEnterAnimation());
        ((ActivityStartBinding) activity.binding).desc.startAnimation(StartActivity.createEnterAnimation());
        // Emits once after 2 seconds.
        Flowable<Long> timer = Flowable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        Consumer<Long> consumer = Functions.emptyConsumer();
        Action action = Functions.EMPTY_ACTION;
        // A new SplashNavigator is passed as the action. Its run() opens the web screen and
        // finishes the activity.
        timer.doOnNext(consumer).doOnComplete(action).doOnComplete(new SplashNavigator(activity)).subscribe();
    }

    @Override
    public final void run() {
        int initialValue = StartActivity.initialFlag;
        Activity activity = this.activity;
        activity.getClass();
        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/web/WebActivity").navigation();
        activity.finish();
    }

    public SplashNavigator(StartActivity activity) {
        this.activity = activity;
    }
}
