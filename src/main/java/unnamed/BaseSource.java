/*
 * Abstract Observable base that keeps the upstream ObservableSource given to its constructor, for
 * subclasses to use.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public abstract class BaseSource extends Observable {

    public final ObservableSource source;

    public BaseSource(ObservableSource source) {
        this.source = source;
    }

}
