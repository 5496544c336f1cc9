/*
 * Chooses a media browser implementation by platform level at construction: SDK 26 and above gets
 * MediaBrowserImplApi26, and older levels get ComponentConnection, both built from the same three
 * arguments.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserWrapper {

    public static final boolean DEBUG;
    public final ComponentConnection impl;

    static {
        // Debug logging for the MediaBrowserCompat tag is checked once at class load, so later
        // changes to that tag's level are not seen.
        DEBUG = Log.isLoggable("MediaBrowserCompat", 3);
    }

    public MediaBrowserWrapper(final Context context, final ComponentName componentName, final ConnectionCallback connectionCallback) {
        super();
        if (Build.VERSION.SDK_INT >= 26) {
            this.impl = new MediaBrowserImplApi26(context, componentName, connectionCallback);
        } else {
            this.impl = new ComponentConnection(context, componentName, connectionCallback);
        }
    }
}
