/*
 * Base for Flowable operators that wrap another Flowable; a null upstream is rejected at
 * construction.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Objects;

public abstract class ForwardingSourceBase extends Flowable {
    public final Flowable upstream;

    public ForwardingSourceBase(Flowable source) {
        Objects.requireNonNull(source, "source is null");
        this.upstream = source;
    }
}
