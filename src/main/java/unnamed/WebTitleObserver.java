package unnamed;

import androidx.lifecycle.Observer;

import com.cydetia.model.web.ui.title.WebTitleActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

public final class WebTitleObserver implements Observer {
    public final int eventType;
    public final WebTitleActivity activity;

    public WebTitleObserver(WebTitleActivity webTitleActivity, int i) {
        this.eventType = i;
        this.activity = webTitleActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.eventType) {
            case 0:
                Void ignored = (Void) obj;
                int i = WebTitleActivity.DEFAULT_VALUE;
                WebTitleActivity activity = this.activity;
                activity.getClass();
                LocationClient locationClient = new LocationClient();
                WebTitleLocationListener chromeClient = new WebTitleLocationListener(activity);
                locationClient.context = activity.getApplicationContext();
                locationClient.callback = chromeClient;
                new RxPermissions(activity).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").subscribe(new PickerOptionsProvider(locationClient, 2));
                return;
            default:
                String str = (String) obj;
                int i2 = WebTitleActivity.DEFAULT_VALUE;
                WebTitleActivity webTitleActivity = this.activity;
                webTitleActivity.getClass();
                webTitleActivity.callJavascript("appToUserInfo", str);
                return;
        }
    }
}
