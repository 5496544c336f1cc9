/*
 * A CountDownLatch under its own name, adding nothing beyond the starting count.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CountDownGate extends CountDownLatch {

    public CountDownGate(int i) {
        super(i);
    }
}
