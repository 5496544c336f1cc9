package unnamed;

/**
 * Queue base whose offer operation is not supported.
 */
public abstract class NoOfferQueue implements FusableDisposableQueue {

	/**
	 * Final, so no subclass can restore offer; every call throws.
	 */
	@Override
	public final boolean offer(Object value) {
		throw new UnsupportedOperationException("Should not be called");
	}

}
