/*
 * Holds a group of RxJava Disposable items so they can be disposed together. kind picks the
 * storage: 0 keeps items in an OpenHashSet and any other value keeps them in a LinkedList. Every
 * add and remove reads the volatile disposed flag first and then checks it again inside
 * synchronized(this), so a concurrent dispose cannot slip in between. dispose sets the flag and
 * detaches the storage under the lock, then disposes the detached items outside it. Non-fatal
 * errors are gathered and rethrown only after every item has been tried.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable
        implements Disposable,
        DisposableContainer {
    /**
     * Either an OpenHashSet (kind 0) or a List (other kinds). It is created lazily on the first
     * add and set to null on dispose, and the unchecked casts are correct only because kind never
     * changes.
     */
    public Object resources;
    public volatile boolean disposed;
    public final int kind;
    public CompositeDisposable(int kind) {
        this.kind = kind;
    }

    /**
     * Returns true when the item is stored. If the container is already disposed, the item is
     * disposed at once and false is returned, so a late addition is still released.
     */
    public final boolean add(Disposable disposable) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                return this.addIfNotDisposed(disposable);
            }
        }
        // The unlocked read is a fast path, and the second check under the lock catches a dispose
        // that finished between the two reads.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet openHashSet = (OpenHashSet) this.resources;
                    if (openHashSet == null) {
                        this.resources = openHashSet = new OpenHashSet();
                    }
                    openHashSet.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    private boolean addIfNotDisposed(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Object> list = (List<Object>) this.resources;
                    if (list == null) {
                        this.resources = list = new LinkedList<Object>();
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /**
     * Kind 0 looks the item up by open-addressed probing over the raw slot array, while other
     * kinds delegate to removeFromList.
     */
    public final boolean remove(Disposable disposable) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                return this.removeFromList(disposable);
            }
        }
        // A null argument throws here with a message, before the hash lookup below would call
        // hashCode on it.
        Objects.requireNonNull(disposable, "disposable is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            OpenHashSet openHashSet = (OpenHashSet) this.resources;
            if (openHashSet != null) {
                Object[] slots = openHashSet.slots;
                int mask = openHashSet.mask;
                // Multiplies the hash by a fixed constant and XORs in its upper 16 bits. The
                // result must match the index OpenHashSet used on insertion, or the probe starts
                // in the wrong slot.
                int hash = disposable.hashCode() * -1640531527;
                hash = hash ^ hash >>> 16;
                // Masking keeps the index inside the table. For example, with mask 15 a scrambled
                // hash of 42 (binary 101010) lands in slot 10.
                int index = hash & mask;
                Object entry = slots[index];
                if (entry != null) {
                    boolean removed = false;
                    if (entry.equals(disposable)) {
                        openHashSet.removeAt(index, mask, slots);
                        removed = true;
                    } else {
                        // linear probing until an empty slot or the element is found
                        do {
                            // index + 1 & mask wraps from the last slot back to 0. An empty slot
                            // ends the search, because linear probing never places the element
                            // past a gap.
                            if ((entry = slots[(index = index + 1 & mask)]) == null) break;
                            if (!entry.equals(disposable)) continue;
                            openHashSet.removeAt(index, mask, slots);
                            removed = true;
                            break;
                        } while (true);
                    }
                    return removed;
                }
            }
            return false;
        }
    }

    /**
     * List.remove matches by equals and removes only the first equal entry, so a duplicate that
     * was added twice stays in the list once.
     */
    private boolean removeFromList(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List list = (List) this.resources;
            if (list == null) return false;
            if (!list.remove(disposable)) return false;
            return true;
        }
    }

    /**
     * The item is disposed only when remove reports that this container actually held it. Both
     * kinds take the same steps, and remove picks the storage.
     */
    public final boolean removeAndDispose(Disposable disposable) {
        switch (this.kind) {
            case 0: {
                if (this.remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            }
            default: {
                if (this.remove(disposable)) {
                    disposable.dispose();
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Dispose path for kinds other than 0. The list is iterated after the lock is released, so no
     * item's dispose code runs while this container is locked.
     */
    private void disposeAll() {
        if (this.disposed) {
            return;
        }
        List items;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            items = (List) this.resources;
            this.resources = null;
        }
        if (items == null) return;
        List list = null;
        for (Object item : items) {
            try {
                ((Disposable) item).dispose();
            }
            catch (Throwable throwable) {
                // A fatal error is rethrown at once and the remaining items stay undisposed. Other
                // failures are collected so every item still gets disposed. A single failure goes
                // through ExceptionHelper.wrapOrThrow, and several are wrapped in a CompositeException.
                Exceptions.throwIfFatal(throwable);
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(throwable);
            }
        }
        if (list == null) return;
        if (list.size() == 1) throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
        throw new CompositeException(list);
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                break;
            default: {
                this.disposeAll();
                return;
            }
        }
        if (this.disposed) {
            return;
        }
        OpenHashSet openHashSet;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            openHashSet = (OpenHashSet) this.resources;
            this.resources = null;
        }
        if (openHashSet == null) return;
        Object[] slots = openHashSet.slots;
        List list = null;
        // Walks the raw slot array, so the instanceof test skips the empty (null) slots along with
        // any other non-Disposable entry.
        for (Object entry : slots) {
            if (!(entry instanceof Disposable)) continue;
            try {
                ((Disposable) entry).dispose();
            }
            catch (Throwable throwable) {
                // Same error policy as disposeAll: a fatal error escapes at once, while other
                // errors are gathered until the loop ends.
                Exceptions.throwIfFatal(throwable);
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(throwable);
            }
        }
        if (list == null) return;
        if (list.size() == 1) throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
        throw new CompositeException(list);
    }

    /**
     * Both kinds read the same volatile flag, which goes from false to true only once.
     */
    @Override
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0: {
                return this.disposed;
            }
            default: {
                return this.disposed;
            }
        }
    }
}
