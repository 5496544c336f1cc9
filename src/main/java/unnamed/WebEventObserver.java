/*
 * A raw observer whose value is never read; only kind decides the action.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cydetia.model.web.ui.WebActivity;

/**
 * The main web screen's events: kind 0 opens the identity screen, the start of the login, for
 * request 997, whose "json" result goes back to the page; kind 1 runs the version check again.
 */
public final class WebEventObserver implements Observer {
    public final WebActivity activity;
    public final int kind;

    public WebEventObserver(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            // The activity starts the screen, so the 997 result comes back to that activity.
            ARouter.getInstance().build("/user/IdentityActivity").navigation(activity, 997);
        } else {
            // Any kind other than 0 fetches the config again with the argument "1"; the answer
            // goes to ActionHandler kind 2 on the main thread.
            RetrofitClient.instance.create(ApiService.class).fetchConfig("1").enqueue(new ActionHandler(activity, 2));
        }
    }
}
