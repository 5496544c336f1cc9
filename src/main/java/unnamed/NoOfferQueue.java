package unnamed;

import io.reactivex.rxjava3.operators.QueueDisposable;

/**
 * Queue base whose offer operation is not supported.
 */
public abstract class NoOfferQueue implements QueueDisposable {

	/**
	 * Final, so no subclass can restore offer; every call throws.
	 */
	@Override
	public final boolean offer(Object value) {
		throw new UnsupportedOperationException("Should not be called");
	}

}
