/*
 * Two-phase setup of the Tencent X5 web engine. onInitAhead sets download, settings and listener
 * options before onInitPact starts the X5 environment with a callback. Both phases return false.
 */
package com.cydetia.model.webtbs.init;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import unnamed.WebDownloadListener;
import unnamed.LogUtils;
import unnamed.ModuleInit;
import unnamed.X5PreInitCallback;

public class WebTbsModuleInit implements ModuleInit {
    private static final String TAG = "WebTbsModuleInit";

    @Override
    public boolean onInitAhead(Application application) {
        LogUtils.log(TAG, "初始化调用次数");

        // Lets the engine download its kernel over mobile data, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setTbsListener(new WebDownloadListener(this, 8));

        return false;
    }

    @Override
    public boolean onInitPact(Application application) {
        // The callback object is created here and handed to the SDK.
        LogUtils.log(TAG, "初始化调用次数 22222");
        QbSdk.initX5Environment(application, new X5PreInitCallback());
        return false;
    }
}
