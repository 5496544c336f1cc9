/*
 * Keeps the running application in a static field, set in onCreate and null before it; view-model
 * creation reads it.
 */
package com.cydetia.model.libbase.base;

import android.app.Application;

/**
 * The application the libraries reach through {@link #application}; the app's own application
 * class extends it.
 */
public class BaseApplication extends Application {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
