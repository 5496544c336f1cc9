/*
 * Starts the application in a fixed order. The base class first publishes the shared application
 * instance, and activity tracking is registered. The route tables are then handed to the router's
 * logistics centre by reflection before the router is initialised. Every registered module gets
 * its early init, and the agreement-dependent setup runs only if the stored PACT_AGREE flag is
 * true.
 */
package com.cydetia.model;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydetia.model.libbase.base.BaseApplication;
import com.cydetia.model.webtbs.init.WebTbsModuleInit;

import java.lang.reflect.Method;

import unnamed.ExitManager;
import unnamed.ModuleInit;
import unnamed.SpUtils;

/**
 * The application: tracks the open activities and sets up the router.
 */
public class App extends BaseApplication {
    /** The route tables, registered as ARouter's build plugin would (no dex files to scan here). */
    static final String[] ROUTE_TABLES = {
        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ExitManager.getInstance());
        try {
            // register is private and static, hence setAccessible and the null receiver; any
            // reflection failure aborts start-up with IllegalStateException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        // Added before the loop below, so this module's onInitAhead runs with the rest.
        ExitManager.modules.add(new WebTbsModuleInit());
        for (ModuleInit module : ExitManager.modules) {
            module.onInitAhead(this);
        }
        // On the first run the agreement dialog's "agree" does this (SplashNavigator).
        if (SpUtils.getInstance().preferences.getBoolean("PACT_AGREE", false)) {
            ExitManager.initPact(this);
        }
    }
}
