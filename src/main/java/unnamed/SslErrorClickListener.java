/*
 * Dialog button listener that settles a pending SSL error from the web view. The action fixed at
 * construction decides whether loading continues or stops.
 */
package unnamed;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SslErrorHandler handler;

    public SslErrorClickListener(SslErrorHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    /**
     * The pressed button index is ignored, so each button needs its own listener instance with the
     * matching action.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        // action 0 accepts the certificate error, any other action rejects it
        switch (action) {
            case 0:
                handler.proceed();
                return;
            default:
                handler.cancel();
                return;
        }
    }
}
