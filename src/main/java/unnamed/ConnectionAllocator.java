/*
 * Tracks one call's hold on a pooled RealConnection and its current Exchange, and decides when
 * that connection is given back to the pool or its socket is closed. Every shared flag is read and
 * changed under the connectionPool lock, while sockets are closed and listeners called after the
 * lock is dropped. exchangeMessageDone records request and response completion for the current
 * codec and clears it once both are done. exchangeFailed marks the call failed. Both then go
 * through maybeReleaseConnection, which detaches via releaseAndGetSocket and, for a finished call,
 * can replace the returned exception with a timeout.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

public final class ConnectionAllocator {
    public Object callTag;
    public RealConnection connection;
    public final HttpClient client;
    public boolean canceled;
    /**
     * Non-null while an exchange is in progress. cancel goes through it, and a forced release is
     * refused while it is set.
     */
    public Exchange codec;
    /**
     * Set once requestDone is reported for the current codec; despite its name, it records only
     * request completion.
     */
    public boolean connectionReleased;
    public final ConnectionPool connectionPool;
    public final HttpCall call;
    /**
     * Set once responseDone is reported for the current codec.
     */
    public boolean exchangeRequestDone;
    /**
     * Set only by exchangeFailed. It lets a non-forced maybeReleaseConnection detach the
     * connection and marks the call done once no codec remains.
     */
    public boolean failed;
    public ExchangeFinder exchange;
    public final EventListener eventListener;
    public final CallTimeout timeout = new CallTimeout(this, 0);
    public boolean timeoutHappened;
    public ApiResponse route;

    public ConnectionAllocator(HttpClient httpClient, HttpCall httpCall) {
        this.client = httpClient;
        ExitManager exitManager = ExitManager.INSTANCE;
        ClientBuilder clientBuilder = httpClient.connectionPoolHolder;
        exitManager.getClass();
        this.connectionPool = (ConnectionPool) clientBuilder.value;
        this.call = httpCall;
        this.eventListener = (EventListener) httpClient.eventListenerHolder.value;
        // The call timeout starts counting at construction, using the client's callTimeoutMillis.
        this.timeout.timeout(httpClient.callTimeoutMillis, TimeUnit.MILLISECONDS);
    }

    public final void cancel() {
        Exchange currentCodec;
        RealConnection currentConnection;
        // Takes a snapshot under the lock but cancels outside it, so cancelling never holds the
        // pool monitor.
        synchronized (this.connectionPool) {
            this.canceled = true;
            currentCodec = this.codec;
            ExchangeFinder currentExchange = this.exchange;
            // A connection that exchange is still connecting takes precedence over the held one.
            currentConnection = (currentExchange == null || (currentConnection = currentExchange.connectingConnection) == null) ? this.connection : currentConnection;
        }
        if (currentCodec != null) {
            currentCodec.codec.cancel();
        } else if (currentConnection != null) {
            // The raw socket is closed only when no codec exists; otherwise cancelling the codec
            // is enough.
            Util.closeQuietly(currentConnection.rawSocket);
        }
    }

    public final void clearCodec() {
        synchronized (this.connectionPool) {
            if (this.failed) {
                throw new IllegalStateException();
            }
            this.codec = null;
        }
    }

    public final IOException exchangeMessageDone(Exchange currentCodec, boolean requestDone, boolean responseDone, IOException e) {
        boolean changed;
        boolean released = false;
        synchronized (this.connectionPool) {
            // A stale codec, meaning one that is no longer this.codec, gets e back unchanged, so
            // late callbacks from a replaced exchange change nothing.
            if (currentCodec != this.codec) {
                return e;
            }
            // changed is true only on the first report of each side. Example: request done first
            // sets connectionReleased, but the response is not done, so nothing is released.
            // Response done next sets exchangeRequestDone with changed true, so successCount rises
            // once and codec clears.
            if (requestDone) {
                changed = !this.connectionReleased;
                this.connectionReleased = true;
            } else {
                changed = false;
            }
            if (responseDone) {
                if (!this.exchangeRequestDone) {
                    changed = true;
                }
                this.exchangeRequestDone = true;
            }
            boolean connectionWasReleased = this.connectionReleased;
            if (connectionWasReleased && this.exchangeRequestDone && changed) {
                currentCodec.connection().successCount++;
                this.codec = null;
                released = true;
            }
        }
        // Released outside the lock with force false, so the connection is detached only if the
        // call has already failed.
        return released ? maybeReleaseConnection(e, false) : e;
    }

    public final boolean isCanceled() {
        boolean result;
        synchronized (this.connectionPool) {
            result = this.canceled;
        }
        return result;
    }

    public final IOException maybeReleaseConnection(IOException e, boolean force) {
        RealConnection releasedConnection;
        Socket socket;
        boolean callDone;
        synchronized (this.connectionPool) {
            // Forcing a release while a codec is active is rejected as a misuse.
            if (force && this.codec != null) {
                throw new IllegalStateException("cannot release connection while it is in use");
            }
            releasedConnection = this.connection;
            // The socket is fetched only when a connection is held, no codec is active, and the
            // release is either forced or the call has failed.
            socket = (releasedConnection == null || this.codec != null || (!force && !this.failed)) ? null : releaseAndGetSocket();
            // The connection is kept for reporting only if this.connection was cleared, which
            // happens only when releaseAndGetSocket detached it.
            releasedConnection = this.connection != null ? null : releasedConnection;
            callDone = this.failed && this.codec == null;
        }
        Util.closeQuietly(socket);
        if (releasedConnection != null) {
            this.eventListener.getClass();
        }
        if (callDone) {
            boolean callFailed = e != null;
            // This check happens only once the call is done. If timeout.exit() returns true, the
            // returned exception becomes InterruptedIOException("timeout"), with the original e,
            // if any, as its cause.
            if (!this.timeoutHappened && this.timeout.exit()) {
                InterruptedIOException timeoutException = new InterruptedIOException("timeout");
                if (e != null) {
                    timeoutException.initCause(e);
                }
                e = timeoutException;
            }
            if (callFailed) {
                this.eventListener.getClass();
            } else {
                this.eventListener.getClass();
            }
        }
        return e;
    }

    public final IOException exchangeFailed(IOException e) {
        synchronized (this.connectionPool) {
            this.failed = true;
        }
        return maybeReleaseConnection(e, false);
    }

    /**
     * Must run under the pool lock, because notifyAll below throws IllegalMonitorStateException
     * otherwise. It also needs connection set. It finds this allocator's entry in
     * connection.references by comparing each referent with this.
     */
    public final Socket releaseAndGetSocket() {
        int i = 0;
        int size = this.connection.references.size();
        int index = 0;
        while (true) {
            // An index of -1 means no reference to this allocator was found, and that case throws
            // IllegalStateException below.
            if (index >= size) {
                index = -1;
                break;
            }
            if (((Reference) this.connection.references.get(index)).get() == this) {
                break;
            }
            index++;
        }
        if (index != -1) {
            RealConnection released = this.connection;
            released.references.remove(index);
            this.connection = null;
            // When the last reference goes, the connection is stamped idle now. It then either
            // stays pooled and waiters are woken, or, if noNewExchanges is set or the pool keeps
            // no idle connections, it is removed from the pool and its socket returned for
            // closing.
            if (released.references.isEmpty()) {
                released.idleAtNanos = System.nanoTime();
                ConnectionPool pool = this.connectionPool;
                if (!released.noNewExchanges && pool.maxIdleConnections != 0) {
                    pool.notifyAll();
                } else {
                    pool.connections.remove(released);
                    i = 1;
                }
                if (i != 0) {
                    return released.socket;
                }
            }
            // Null tells the caller there is no socket to close.
            return null;
        }
        throw new IllegalStateException();
    }
}
