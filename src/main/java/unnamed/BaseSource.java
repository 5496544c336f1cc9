package unnamed;

public abstract class BaseSource extends ObservableEmitter {

    /**
     * Upstream source that subclasses build on.
     */
    public final Source source;

    public BaseSource(Source source) {
        this.source = source;
    }

}
