/*
 * Runs one of two jobs on a named thread, depending on which constructor built it. Mode 1 holds an
 * Http2Connection and its Http2Reader, reads frames until the input ends or fails, and then closes
 * both. Mode 0 hands a new stream to the connection's listener. Its owner must be a task whose own
 * owner is the Http2Connection, or the casts fail.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class Http2Task extends NamedRunnable {
    public final int mode;
    public final Object owner;
    public final Object target;


    public Http2Task(final Http2Task owner, final Object[] formatArgs, final StreamListener target) {
        // formatArgs fill the %s and %d slots of the thread name.
        super("OkHttp %s stream %d", formatArgs);
        this.mode = 0;
        this.owner = owner;
        this.target = target;
    }

    public Http2Task(final Http2Connection owner, final Http2Reader target) {
        super("OkHttp %s", owner.connectionName);
        this.mode = 1;
        this.owner = owner;
        this.target = target;
    }


    @Override
    public void execute() {
        switch (mode) {
            default: {
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                IOException failure = null;
                // The connection preface is read before any frame, and nextFrame is then called
                // until it returns false.
                try {
                    ((Http2Reader) target).readConnectionPreface(this);
                    while (((Http2Reader) target).nextFrame(false, this)) {}
                    // A clean end closes the connection with NO_ERROR and passes CANCEL for its
                    // streams; any IOException sets PROTOCOL_ERROR for both instead.
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    failure = e;
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    ((Http2Connection) owner).close(connectionErrorCode, streamErrorCode, failure);
                    // This and the connection close above run on every exit; after an unchecked
                    // exception both codes are still INTERNAL_ERROR.
                    Util.closeQuietly((Http2Reader) target);
                }
                break;
            }
            case 0:
                try {
                    ((Http2Connection) ((Http2Task) owner).owner).listener.onStream((StreamListener) target);
                } catch (IOException iOException) {
                    final Logger logger = Logger.instance;
                    final StringBuilder sb = new StringBuilder("Http2Connection.Listener failure for ");
                    sb.append(((Http2Connection) ((Http2Task) owner).owner).connectionName);
                    logger.log(sb.toString(), 4, iOException);
                    // After logging, the stream is closed with PROTOCOL_ERROR; an error while
                    // closing is ignored so the task still ends normally.
                    try {
                        ((StreamListener) target).close(ErrorCode.PROTOCOL_ERROR, iOException);
                    } catch (IOException ex) {
                    }
                }
                break;
        }
    }
}
