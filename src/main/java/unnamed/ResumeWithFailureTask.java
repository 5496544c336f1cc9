/*
 * A Runnable that resumes a coroutine continuation with the stored exception as a failed Result,
 * so the suspended code sees that exception thrown. The continuation first goes through
 * intercepted, which hands resumption to its interceptor, such as a dispatcher.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResumeWithFailureTask implements Runnable {
    public final Continuation continuation;
    public final Exception exception;

    public ResumeWithFailureTask(Exception exception, Continuation continuation) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        Exception exception = this.exception;
        Result.Companion companion = Result.Companion;
        intercepted.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
    }
}
