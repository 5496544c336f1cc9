/*
 * Two-method listener signalling when some operation starts and completes.
 */
package unnamed;

public interface Callback {
    void onComplete();
    void onStart();
}
