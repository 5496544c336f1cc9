/*
 * Creates threadCount PoolWorker instances up front, all from one ThreadFactory, and keeps them in
 * a fixed-size array. A long counter field starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {

    public final PoolWorker[] workers;

    public final int threadCount;

    public long roundRobinCounter;

    public WorkerPool(final int threadCount, final ThreadFactory threadFactory) {
        this.threadCount = threadCount;
        // A negative threadCount makes this allocation throw NegativeArraySizeException, and zero
        // gives an empty array.
        this.workers = new PoolWorker[threadCount];
        for (int i = 0; i < threadCount; i++) {
            this.workers[i] = new PoolWorker(threadFactory);
        }
    }
}
