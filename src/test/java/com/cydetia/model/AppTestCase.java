/*
 * Base for the Robolectric tests: waitFor polls a condition while draining the main looper, and an
 * after-hook puts back the static state that a later test would otherwise inherit.
 */
package com.cydetia.model;

import com.alibaba.android.arouter.launcher.ARouter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import unnamed.ExitManager;
import unnamed.SpUtils;

/**
 * Robolectric gives each test a new application, but static state lives on in the sandbox:
 * clear it so the next test's application starts the router and the preferences afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Lets OkHttp's threads answer and the main looper run their callbacks, until done holds or
     * about 5 s have passed; returns whether done holds.
     */
    protected static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms make the 5 s limit; sleeping lets background threads progress, and
        // idling then runs what they posted to the main thread.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met during the last round still counts.
        return done.getAsBoolean();
    }

    @After
    public void resetStatics() throws Exception {
        // The public router and its internal class each keep a hasInit flag, reached through
        // reflection; clearing both lets the next application initialise routing again.
        for (Class<?> c : new Class<?>[] {ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            java.lang.reflect.Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        SpUtils.CACHE.clear();
        ExitManager.getInstance().activities.clear();
        ExitManager.modules.clear();
        // Drops scheduler handlers that subclasses install, such as a TestScheduler for
        // computation.
        RxJavaPlugins.reset();
    }
}
