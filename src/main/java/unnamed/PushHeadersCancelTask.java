/*
 * Named task that refuses a pushed HTTP/2 stream: it writes a stream reset with code CANCEL for
 * the stream id, then removes that id from the connection's set of pushed streams.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;

public final class PushHeadersCancelTask extends FormattedNameTask {
    public final StreamConnection connection;
    public final int streamId;
    public final List requestHeaders;

    public PushHeadersCancelTask(StreamConnection connection, Object[] objects, int streamId, ArrayList requestHeaders, boolean z) {
        super("OkHttp %s Push Headers[%s]", objects);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
    }

    @Override
    public final void execute() {
        connection.pushObserver.getClass();
        try {
            connection.frameWriter.writeReset(this.streamId, ErrorCode.CANCEL);
            // The set is locked on the connection during removal, and removal only happens once
            // the reset write has returned without an IOException.
            synchronized (connection) {
                connection.pushedStreamIds.remove(this.streamId);
            }
        } catch (IOException e) {
        }
    }
}
