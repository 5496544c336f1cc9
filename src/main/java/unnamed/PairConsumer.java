/*
 * Callback that receives two values at once and returns nothing.
 */
package unnamed;

public interface PairConsumer {
    void accept(Object t0, Object t1);
}
