/*
 * Holds one Scheduler created at class load by a ConstantCallable. A null result becomes a
 * NullPointerException, and that or any other error is rethrown through
 * ExceptionHelper.wrapOrThrow, so class initialization fails rather than leaving SCHEDULER unset;
 * getScheduler returns the instance.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class Schedulers {
    public static final Scheduler SCHEDULER;

    static {
        Scheduler sc;
        ConstantCallable rxjava3Callable = new ConstantCallable();
        try {
            sc = (Scheduler) rxjava3Callable.call();
            if (sc == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable throwable) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(throwable);
        }
        SCHEDULER = sc;
    }

    public static Scheduler getScheduler() {
        Scheduler scheduler = SCHEDULER;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
