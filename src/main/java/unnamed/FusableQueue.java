/*
 * A SimpleQueue that also takes a fusion mode request and returns an int mode.
 * MappingFuseSubscriber keeps that mode only when it is nonzero.
 */
package unnamed;

import io.reactivex.rxjava3.operators.SimpleQueue;

public interface FusableQueue extends SimpleQueue {

    int requestFusion(int mode);
}
