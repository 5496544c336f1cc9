/*
 * Runnable that writes one HTTP/2 ping frame on a connection. It is labelled with the connection
 * name and both payload words.
 */
package unnamed;

import java.io.IOException;

public final class PingTask extends NamedRunnable {
    public final Http2Connection connection;
    public final boolean reply;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection connection, int payload1, int payload2) {
        // Each %08x pads an int to 8 hex digits, so payloads 1 and 255 produce "00000001000000ff".
        super("OkHttp %s ping %08x%08x", connection.connectionName, payload1, payload2);
        this.connection = connection;
        // This constructor always sets the reply flag to true before it is passed to writer.ping.
        this.reply = true;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override // unnamed.NamedRunnable
    public final void execute() {
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        boolean reply = this.reply;
        Http2Connection connection = this.connection;
        try {
            connection.writer.ping(reply, payload1, payload2);
        } catch (IOException e) {
            connection.failConnection(e);
        }
    }
}
