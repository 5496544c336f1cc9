/*
 * Prints a value to a wrapped PrintStream (kind 0) or PrintWriter (any other kind) and returns
 * itself so calls can be chained. A target of the other type throws ClassCastException.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintSink extends AppConfig {
    public final int kind;
    public final Object target;

    public final PrintSink print2(Object obj) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.target).print(obj);
                return this;
            default:
                ((PrintWriter) this.target).print(obj);
                return this;
        }
    }

    public PrintSink(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
