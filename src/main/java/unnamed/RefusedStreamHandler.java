/*
 * A StreamHandler that answers every stream by closing it at once with REFUSED_STREAM and a null
 * second argument.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

/**
 * Closes the stream with REFUSED_STREAM.
 */
public final class RefusedStreamHandler extends StreamHandler {
    @Override
    public final void handle(StreamListener streamListener) {
        streamListener.close(ErrorCode.REFUSED_STREAM, null);
    }
}
