package unnamed;

import android.app.Activity;
import android.app.Application;

import com.cydetia.model.libbase.base.BaseApplication;
import com.cydetia.model.start.databinding.ActivityStartBinding;
import com.cydetia.model.start.ui.StartActivity;

import java.util.concurrent.TimeUnit;

/**
 * Plays the splash animation. After a 2-second timer it opens the web screen and finishes the
 * start activity.
 */
public final class SplashNavigator implements TaskRunnable {
    public final StartActivity activity;

    public final void startSplash(boolean isAfterDelay) {
        int initialValue = StartActivity.initialValue;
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
        io.reactivex.rxjava3.internal.operators.flowable.b timer = FlowableBase.timer(2L, TimeUnit.SECONDS).c(AppSchedulers.scheduler());
        IndexedConsumer consumer = new IndexedConsumer(7);
        ExitManager action = AppUtils.emptyAction;
        // A new SplashNavigator is passed as the action. Its run() opens the web screen and
        // finishes the activity.
        new SubscribeOperator(timer, consumer, action).withAction(new SplashNavigator(activity)).start();
    }

    @Override
    public final void run() {
        int initialValue = StartActivity.initialValue;
        Activity activity = this.activity;
        activity.getClass();
        ArouterFacade.getInstance().getClass();
        ArouterFacade.build("/web/WebActivity").navigation();
        activity.finish();
    }

    public SplashNavigator(StartActivity activity) {
        this.activity = activity;
    }
}
