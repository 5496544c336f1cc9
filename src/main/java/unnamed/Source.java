/*
 * A closeable stream that reads bytes into an okio.a buffer and exposes its own timeout.
 */
package unnamed;

import java.io.Closeable;

public interface Source extends Closeable {

    long read(okio.a buffer, long byteCount);

    Timeout timeout();
}
