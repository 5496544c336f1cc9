package com.cydetia.model;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import unnamed.ExitManager;
import unnamed.SpUtils;

/**
 * Robolectric gives each test a new application, but static state lives on in the sandbox:
 * clear it so the next test's application starts the router and the preferences afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    @After
    public void resetStatics() throws Exception {
        for (Class<?> c : new Class<?>[] {ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            java.lang.reflect.Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        SpUtils.CACHE.clear();
        ExitManager.getInstance().activities.clear();
        ExitManager.modules.clear();
        RxJavaPlugins.reset();
    }
}
