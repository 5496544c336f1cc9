/*
 * Base of a media browser connection. It builds a framework MediaBrowser for a service component,
 * with root hints carrying a client version, and keeps the service messenger, session token and
 * per-parent subscriptions. Child-load results are accepted only from the messenger currently
 * stored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

public abstract class MediaBrowserConnectionBase implements ServiceCallbackHandler, InternalConnectionCallback {

    public Messenger serviceMessenger;
    public MediaSessionCompat$Token sessionToken;
    public final MediaBrowser mediaBrowser;
    public final MediaControllerCallback connectionCallbackHelper = new MediaControllerCallback(this);
    public final ArrayMap subscriptions = new ArrayMap();
    public final Context context;
    public final Bundle rootHints;
    public GsonResponseConverter connectionState;

    public MediaBrowserConnectionBase(Context context, ComponentName serviceComponent, ConnectionCallback callback) {
        this.context = context;
        Bundle bundle = new Bundle();
        this.rootHints = bundle;
        bundle.putInt("extra_client_version", 1);
        // The callback is linked back to this object before the MediaBrowser is built, so it
        // already holds this reference when the browser is created.
        callback.setInternalConnectionCallback(this);
        // mConnectionCallbackObj must be a MediaBrowser.ConnectionCallback, or this cast throws
        // ClassCastException.
        this.mediaBrowser = new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback) callback.mConnectionCallbackObj, bundle);
    }

    public final void onLoadChildren(Messenger callback, String parentId) {
        // This is an identity comparison: results from any other messenger are ignored, and while
        // serviceMessenger is null, only a null callback passes.
        if (this.serviceMessenger != callback) {
            return;
        }

        // A parent id with no subscription yields null from get, which is passed on unchanged.
        SubscriptionHandler.handle(this.subscriptions.get(parentId));
        boolean debug = MediaBrowserWrapper.DEBUG;
    }
}
