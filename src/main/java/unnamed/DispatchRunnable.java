/*
 * Runnable that calls one of two static methods on DispatchOwner with its owner: index 0 calls
 * dispatchPrimary, and every other index calls dispatchSecondary.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int index;
    public final DispatchOwner owner;

    public DispatchRunnable(DispatchOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final void run() {
        int types = this.index;
        DispatchOwner owner = this.owner;
        switch (types) {
            case 0:
                DispatchOwner.dispatchPrimary(owner);
                break;
            default:
                DispatchOwner.dispatchSecondary(owner);
        }
    }
}
