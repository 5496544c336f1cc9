/*
 * A Callable that always returns the shared NullValue instance.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    public final Object call() {
        return NullValue.INSTANCE;
    }
}
