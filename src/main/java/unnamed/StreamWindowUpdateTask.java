/*
 * Task that writes an HTTP/2 window update for one stream, granting the peer windowSizeIncrement
 * more bytes; an IOException from the write fails the whole connection.
 */
package unnamed;

import java.io.IOException;

public final class StreamWindowUpdateTask extends NamedRunnable {

    public final long windowSizeIncrement;
    public final Http2Session connection;
    public final int streamId;

    @Override
    public final void execute() {
        Http2Session connection = this.connection;
        try {
            connection.writer.windowUpdate(this.streamId, this.windowSizeIncrement);
        } catch (IOException e) {
            connection.failConnection(e);
        }

    }

    public StreamWindowUpdateTask(Http2Session connection, Object[] args, int streamId, long windowSizeIncrement) {
        // The task name is formatted from this template and args.
        super("OkHttp Window Update %s stream %d", args);
        this.connection = connection;
        this.streamId = streamId;
        this.windowSizeIncrement = windowSizeIncrement;
    }
}
