/*
 * Handles the buttons of the privacy-agreement dialog, with caseIndex choosing the action. Cases 0
 * and 1 open the user agreement or privacy page in a web screen through ARouter. Case 2 handles a
 * refusal. Any other index records agreement, dismisses the dialog and starts the splash flow.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import androidx.lifecycle.MutableLiveData;

import com.cydetia.model.pact.ui.AlertDialogViewModel;

public final class PactClickHandler implements ClickHandler {
    public final int caseIndex;
    public final AlertDialogViewModel viewModel;

    @Override // unnamed.ClickHandler
    public final void onAction() {
        String baseUrl = "https://portal.example/";
        switch (caseIndex) {
            case 0:
                viewModel.getClass();
                // The base URL switches on AppConfig.isProduction, and the page path and query are
                // appended with concat.
                ARouter.getInstance().build("/web/WebTitleActivity").withString("url", (!AppConfig.isProduction ? "http://test-portal.example/" : baseUrl).concat("mine/userAbout?type=1")).navigation();
                return;
            case 1:
                viewModel.getClass();
                ARouter.getInstance().build("/web/WebTitleActivity").withString("url", (!AppConfig.isProduction ? "http://test-portal.example/" : baseUrl).concat("mine/privacyAbout?type=1")).navigation();
                return;
            case 2:
                // negativeText must already hold a non-null string, or contains throws
                // NullPointerException.
                MutableLiveData negativeText = viewModel.negativeText;
                // a second refusal exits the app, the first one shows the reminder
                if (((String) negativeText.getValue()).contains("退出")) {
                    ExitManager.exitApp();
                    return;
                }
                // The first refusal rewrites title, content and both buttons; the new negative
                // text contains the word checked above, so the next refusal exits the app.
                viewModel.title.setValue("隐私政策提示");
                viewModel.content.setValue("您的信息仅用于为您提供服务，" + AppUtils.getAppName(viewModel.getApplication()) + "会坚决保障您的隐私安全。\n\n如果您仍不同意本隐私政策，很遗憾我们将无法继续为您提供服务。");
                negativeText.setValue("不同意并退出");
                viewModel.positiveText.setValue("同意并继续");
                // The update event is fired with a null payload; only the event itself matters.
                viewModel.events.updateEvent.setValue(null);
                return;
            default:
                viewModel.getClass();
                // PACT_AGREE is stored with apply, which writes to disk asynchronously, before the
                // dialog is dismissed.
                SpUtils.getInstance().preferences.edit().putBoolean("PACT_AGREE", true).apply();
                viewModel.events.dismissEvent.setValue(null);
                // splashNavigator is a static field; when it is null, agreement is still saved and
                // the dialog dismissed, but no splash start happens.
                SplashNavigator splashNavigator = AlertDialogViewModel.splashNavigator;
                if (splashNavigator != null) {
                    splashNavigator.startSplash(true);
                    return;
                }
                return;
        }
    }

    public PactClickHandler(AlertDialogViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }
}
