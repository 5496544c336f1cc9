/*
 * Media browser connection for one service component; it adds nothing and only forwards the
 * constructor arguments.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public class ComponentConnection extends MediaBrowserConnectionBase {

    public ComponentConnection(Context context, ComponentName serviceComponent, ConnectionCallback callback) {
        super(context, serviceComponent, callback);
    }

}
