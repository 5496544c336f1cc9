/*
 * Start-up callbacks for the web engine that only log each stage under one tag, passing along
 * whether the engine's own view loaded.
 */
package unnamed;

import com.tencent.smtt.sdk.QbSdk;

/**
 * Logs how the web engine's start went: on false the platform's WebView is used.
 */
public final class X5PreInitCallback implements QbSdk.PreInitCallback {
    @Override
    public void onCoreInitFinished() {
        LogUtils.log("x5内核", "onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        LogUtils.log("x5内核", "onViewInitFinished", isX5);
    }
}
