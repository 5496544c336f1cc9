/*
 * Click actions keyed by an index fixed at construction. The agreement and privacy indexes open
 * portal pages in the web title screen through ARouter, the register entry opens the register
 * screen for a result, and any other index does nothing.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Click commands that need no view model, told apart by index: 8 the login screen's agreement
 * link, 9 its register entry, 10 and 11 the register screen's agreement and privacy links, 12
 * nothing.
 */
public final class ValueCommand implements ClickHandler {
    public final int index;

    public ValueCommand(int index) {
        this.index = index;
    }

    @Override
    public final void onAction() {
        switch (index) {
            case 8:
            case 10:
                openPage("mine/userAbout?type=1");
                return;
            case 11:
                openPage("mine/privacyAbout?type=1");
                return;
            case 9: {
                // The register screen gives back its phone to the screen that opened it, request 159.
                List<Activity> activities = ExitManager.getInstance().activities;
                if (!activities.isEmpty()) {
                    ARouter.getInstance().build("/user/RegistActivity").navigation(activities.get(activities.size() - 1), 159);
                }
                return;
            }
            default:
        }
    }

    /** Opens a page of the portal (the test host outside production) in the web title screen. */
    static void openPage(String path) {
        // The host is picked on each call from AppConfig.isProduction, and the path is appended
        // unchanged, query included.
        String host = AppConfig.isProduction ? "https://portal.example/" : "http://test-portal.example/";
        ARouter.getInstance().build("/web/WebTitleActivity").withString("url", host.concat(path)).navigation();
    }
}
