/*
 * Observable that emits from one of three kinds of source chosen by sourceType: 0 treats source as
 * an Object array, 1 as an Iterable, and any other value as an ObservableSource that the observer
 * is handed straight to. For arrays and iterables the observer first receives a disposable through
 * onSubscribe. If that disposable reports fused, the consumer pulls items through it and the push
 * loop here is skipped. Otherwise items are pushed synchronously, with disposed checked between
 * items. A null element ends the stream with an error and is never emitted.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.Objects;

public final class FlowableSource extends Observable {
    /**
     * 0 means array, 1 means Iterable, anything else means ObservableSource; source is cast to
     * match, so a mismatched pair throws ClassCastException at subscribe time.
     */
    public final int sourceType;
    public final Object source;

    public FlowableSource(Object source, int sourceType) {
        super();
        this.sourceType = sourceType;
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (sourceType) {
            case 0: {
                ArrayDisposable disposable = new ArrayDisposable(observer, (Object[]) this.source);
                observer.onSubscribe(disposable);
                // A fused disposable means the downstream polls items itself, so nothing is pushed
                // from here.
                if (!disposable.fused) {
                    int length = ((Object[]) this.source).length;
                    int i = 0;

                    while (i < length && !disposable.disposed) {
                        Object item = ((Object[]) this.source)[i];
                        // Reactive streams forbid null items, e.g. array {a, null, b} emits a,
                        // then onError naming index 1, and b is never sent.
                        if (item == null) {
                            disposable.downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                            return;
                        }

                        disposable.downstream.onNext(item);
                        ++i;
                    }

                    // Disposal during the last onNext suppresses onComplete.
                    if (!disposable.disposed) {
                        disposable.downstream.onComplete();
                    }
                }
                break;
            }
            case 1: {
                Iterator iterator;
                boolean hasNext;
                // iterator() and the first hasNext() run before onSubscribe, so their failure goes
                // through EmptyDisposable.error, which signals onSubscribe and then onError.
                try {
                    iterator = ((Iterable) this.source).iterator();
                    hasNext = iterator.hasNext();
                } catch (Throwable e) {
                    // throwIfFatal rethrows fatal errors such as VirtualMachineError instead of
                    // routing them to onError.
                    Exceptions.throwIfFatal(e);
                    EmptyDisposable.error(e, observer);
                    return;
                }
                // An empty iterable completes at once without creating an IteratorDisposable.
                if (!hasNext) {
                    EmptyDisposable.complete(observer);
                } else {
                    IteratorDisposable disposable = new IteratorDisposable(observer, iterator);
                    observer.onSubscribe(disposable);
                    if (!disposable.fused) {
                        while (true) {
                            Object item;
                            if (disposable.disposed) {
                                return;
                            }

                            try {
                                item = disposable.iterator.next();
                                Objects.requireNonNull(item, "The iterator returned a null value");
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                disposable.downstream.onError(e);
                                return;
                            }

                            disposable.downstream.onNext(item);
                            // The downstream may dispose from inside onNext, so this check stops
                            // the loop before hasNext is called again.
                            if (disposable.disposed) {
                                return;
                            }

                            boolean hasMore;
                            try {
                                hasMore = disposable.iterator.hasNext();
                            } catch (Throwable e) {
                                Exceptions.throwIfFatal(e);
                                disposable.downstream.onError(e);
                                return;
                            }

                            if (!hasMore) {
                                if (!disposable.disposed) {
                                    disposable.downstream.onComplete();
                                }
                                break;
                            }
                        }
                    }
                }
                break;
            }
            default:
                ((ObservableSource) this.source).subscribe(observer);
        }
    }
}
