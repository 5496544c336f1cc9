/*
 * Buffers writes in an okio Buffer and passes them on to a wrapped DataSink. Every write method
 * appends to the buffer and then calls emitCompleteSegments, which hands the sink target.e() bytes
 * when that count is positive, so small writes can wait in the buffer. flush drains target.b bytes
 * and then flushes the sink, and close does the same drain before closing the sink. Apart from the
 * buffer, the only state is the closed flag: once it is set, every write, emitCompleteSegments and
 * flush throws IllegalStateException.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

public final class BufferedSinkImpl implements BufferedByteSink {
    /**
     * Created in the constructor and kept for the object's whole life. Bytes wait here until
     * emitCompleteSegments, flush or close hand them to sink, and getBuffer returns this same
     * instance.
     */
    public final Buffer buffer;
    /**
     * Set only by close and never cleared. Once it is true, the write methods,
     * emitCompleteSegments and flush throw IllegalStateException("closed"), and a second close
     * does nothing.
     */
    public boolean closed;
    /**
     * Receives bytes only through write(Buffer, long); getTimeout reports this sink's timeout
     * rather than one of its own.
     */
    public final DataSink sink;

    public BufferedSinkImpl(DataSink sink) {
        Buffer b = new Buffer();
        this.buffer = b;
        this.sink = sink;
    }

    @Override // unnamed.BufferedByteSink
    public final Buffer getBuffer() {
        return this.buffer;
    }

    @Override // unnamed.BufferedByteSink
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override // unnamed.BufferedByteSink
    public final IoTimeout getTimeout() {
        return this.sink.getTimeout();
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink write(byte[] bytes) {
        // The closed check comes first, so a closed sink reports "closed" even when the array is
        // null.
        if (!this.closed) {
            Buffer target = this.buffer;
            // A null array is rejected with IllegalArgumentException("source == null") before
            // anything is appended.
            if (bytes != null) {
                target.write(bytes, 0, bytes.length);
                emitCompleteSegments();
                return this;
            }
            throw new IllegalArgumentException("source == null");
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink write(byte[] bytes, int offset, int byteCount) {
        if (!this.closed) {
            // Unlike write(byte[]), this overload does no null check before the append.
            this.buffer.write(bytes, offset, byteCount);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final int write(ByteBuffer byteBuffer) {
        if (!this.closed) {
            // The count is taken before emitting, so it reflects what the buffer accepted from
            // byteBuffer, not what reached the sink.
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final void write(Buffer source, long byteCount) {
        if (!this.closed) {
            this.buffer.write(source, byteCount);
            emitCompleteSegments();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink writeUtf8(String str) {
        if (!this.closed) {
            Buffer target = this.buffer;
            // Appends the whole string, from index 0 to str.length(). A null str throws
            // NullPointerException at str.length() before anything is written.
            target.Y(0, str.length(), str);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink writeByteString(ByteString byteString) {
        if (!this.closed) {
            this.buffer.write(byteString);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.T(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink writeDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.U(j);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink writeHexLong(long j) {
        if (!this.closed) {
            this.buffer.V(j);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink writeShort(int i) {
        if (!this.closed) {
            this.buffer.X(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink writeShortLe(int i) {
        if (!this.closed) {
            this.buffer.W(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final BufferedByteSink emitCompleteSegments() {
        if (!this.closed) {
            Buffer target = this.buffer;
            // When e is zero or negative the sink is not touched, and the bytes stay buffered
            // until a later write, flush or close.
            long e = target.e();
            if (e > 0) {
                this.sink.write(target, e);
            }
            return this;
        }
        throw new IllegalStateException("closed");
    }

    @Override // unnamed.BufferedByteSink
    public final void flush() throws InterruptedIOException {
        if (!this.closed) {
            Buffer target = this.buffer;
            // The sink's write runs only when j is positive, but dataSink.flush runs on every
            // call, even when the buffer is empty.
            long j = target.b;
            DataSink dataSink = this.sink;
            if (j > 0) {
                dataSink.write(target, j);
            }
            dataSink.flush();
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final void close() {
        DataSink dataSink = this.sink;
        if (!this.closed) {
            // Holds the first failure so that a failed drain still lets the sink be closed.
            Throwable error = null;
            try {
                Buffer target = this.buffer;
                long j = target.b;
                if (j > 0) {
                    dataSink.write(target, j);
                }
            } catch (Throwable th) {
                error = th;
            }
            try {
                dataSink.close();
            } catch (Throwable th) {
                // If both the drain and the close fail, the drain's error is the one rethrown and
                // the close error is dropped.
                if (error == null) {
                    error = th;
                }
            }
            // Set even when an error is about to be rethrown, so calling close again does nothing.
            this.closed = true;
            if (error != null) {
                Charset charset = IoUtil.charset;
                // sneakyThrow always throws, so the outer throw is never reached; the original
                // throwable propagates whether or not it is checked.
                throw sneakyThrow(error);
            }
        }
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original object is thrown with its type intact.
        throw (T) thrown;
    }
}
