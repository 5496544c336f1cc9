/*
 * Three single-fire events that view models post and screens observe, plus, in the second
 * constructor's form, a collector for one image compression run of a web upload. Each onSuccess
 * adds a compressed file's uri to done. Once done and bigs together account for every chosen uri,
 * the page gets them all in one call. An error skips the rest and hands over the original uris.
 */
package unnamed;

import android.net.Uri;

import com.cydetia.model.libbase.event.SingleLiveEvent;
import com.cydetia.model.web.ui.base.BaseCoreWebActivity;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.OnCompressListener;

/**
 * The web view-models' events. The main web screen: eventSecond opens the login, eventThird
 * re-runs the version check. The title screen: eventFirst asks for the location, eventSecond
 * hands user info to the page.
 */
public final class EventHolder implements OnCompressListener {
    public final SingleLiveEvent eventFirst = new SingleLiveEvent();
    public final SingleLiveEvent eventSecond = new SingleLiveEvent();
    public final SingleLiveEvent eventThird = new SingleLiveEvent();

    public EventHolder(Object viewModel) {
    }

    /** Kind 4, the upload's compression listener: bigs are the non-images, uris every chosen uri. */
    public BaseCoreWebActivity activity;
    public ArrayList<Uri> bigs;
    public ArrayList<Uri> uris;
    public final ArrayList<Uri> done = new ArrayList<>();

    /**
     * activity, bigs and uris must all be non-null, because onSuccess and onError read all three.
     */
    public EventHolder(BaseCoreWebActivity activity, ArrayList<Uri> bigs, ArrayList<Uri> uris, int kind) {
        this.activity = activity;
        this.bigs = bigs;
        this.uris = uris;
    }

    @Override
    public void onStart() {
        LogUtils.log("压缩", "开始");
    }

    /** Once every image is compressed, the page gets them with the non-images. */
    @Override
    public void onSuccess(File file) {
        done.add(Uri.fromFile(file));
        // Example: three chosen uris, one of them a non-image, give bigs of size 1, so the page is
        // answered on the second compressed file (2 + 1 == 3). The count only matches when bigs
        // holds no uri that also gets compressed.
        if (done.size() + bigs.size() == uris.size()) {
            done.addAll(bigs);
            activity.deliverUploadResult(done.toArray(new Uri[0]));
        }
    }

    /** A failed compression hands the page the chosen files as they are. */
    @Override
    public void onError(Throwable e) {
        LogUtils.log("压缩", "失败", e);
        // Files already compressed into done are dropped, and the page gets the untouched
        // originals.
        activity.deliverUploadResult(uris.toArray(new Uri[0]));
    }
}
