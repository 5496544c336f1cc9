/*
 * Base view model for web screens, adding a static helper that opens a url in the titled web page
 * route and ignores null or empty urls.
 */
package com.cydetia.model.web.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cydetia.model.libbase.base.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseCoreWebViewModel extends BaseViewModel {

    public BaseCoreWebViewModel(@NonNull Application application) {
        super(application);
    }

    public static void openWebTitle(String url) {
        if (url != null && !url.isEmpty()) {
            ARouter.getInstance().build("/web/WebTitleActivity")
                    .withString("url", url)
                    .navigation();
        }
    }
}
