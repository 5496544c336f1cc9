/*
 * Each bridge method turns a page call into a view-model event: the location request carries no
 * payload, and the user-info request carries the stored user info string.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.cydetia.model.web.ui.title.WebTitleActivity;
import com.cydetia.model.web.ui.title.WebTitleViewModel;

/**
 * The title screen's "android" bridge. The page's calls come on a web thread: they post to the
 * view model's events, which the screen handles on the main thread.
 */
public final class WebTitleJsInterface {
    public final WebTitleActivity activity;
    public final WebTitleViewModel viewModel;

    public WebTitleJsInterface(WebTitleActivity activity, WebTitleViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /** Asks for the location; it comes back as appToLocation(json). */
    @JavascriptInterface
    public void getLocation() {
        // Uses postValue, not setValue, because LiveData's setValue must run on the main thread.
        viewModel.eventHub.eventFirst.postValue(null);
    }

    /** The logged-in user's info comes back as appToUserInfo(json). */
    @JavascriptInterface
    public void getUserInfo() {
        // With no stored "userInfo", the page gets an empty string.
        viewModel.eventHub.eventSecond.postValue(SpUtils.getInstance().preferences.getString("userInfo", ""));
    }
}
