/*
 * A ThreadWorker built from a thread factory, with a public long counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CounterThreadPool extends ThreadWorker {

	public long submittedCount = 0;

	public CounterThreadPool(ThreadFactory tf) {
		super(tf);
	}

}
