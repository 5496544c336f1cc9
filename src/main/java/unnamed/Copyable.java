/*
 * Contract for a copyable, cancellable call that reports to a subscribed callback.
 */
package unnamed;

public interface Copyable<SELF> extends Cloneable {

    Copyable copy();

    void subscribe(Callback callback);

    CallRequest getDelegate();

    void cancel();

    boolean isDone();

}
