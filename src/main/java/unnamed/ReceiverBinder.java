/*
 * Binder stub that forwards each result code and Bundle it receives through IResultReceiver to the
 * wrapped ResultReceiver's a method.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

public final class ReceiverBinder extends IResultReceiver.Stub {
    public final ResultReceiver receiver;

    public ReceiverBinder(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
    }

    @Override
    public final void a(int resultCode, Bundle bundle) {
        this.receiver.a(resultCode, bundle);
    }
}
