/*
 * Runnable whose kind selects one of three jobs, with owner, payload and callback holding that
 * job's inputs. Kind 1 runs the router's interceptor chain for a Postcard on the calling thread,
 * waits on a latch bounded by the postcard's timeout, then reports continue or interrupt to an
 * InterceptorCallback. Any other kind calls a static method of owner's class with payload and
 * callback, and posts messages through owner.e before and after it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; owner, payload and callback are cast to that branch's types, so a
     * mismatch fails there with ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object callback;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (MediaBrowserWrapper.DEBUG) {
                    Objects.toString((ComponentName) payload);
                    Objects.toString((IBinder) callback);
                }
                ((BrowserConnection) owner).getClass();
                // Always ends in a NullPointerException.
                throw null;
            case 1:
                ArrayList interceptors = ARouterWarehouse.interceptorList;
                // The latch count equals the interceptor count, e.g. 3 interceptors start it at 3;
                // only the first interceptor is started here, with a ChainCallback holding the
                // latch, index 0 and the postcard.
                CountDownLatch countDownLatch = new CountDownGate(interceptors.size());
                try {
                    boolean z = InterceptorServiceImpl.a;
                    if (interceptors.size() > 0) {
                        ((IInterceptor) interceptors.get(0)).process((Postcard) payload, new ChainCallback(countDownLatch, 0, 0, (Postcard) payload));
                    }
                    // Blocks this thread for up to getTimeout() seconds; a count still above zero
                    // afterwards is reported as a timeout.
                    countDownLatch.await(((Postcard) payload).getTimeout(), TimeUnit.SECONDS);
                    if (countDownLatch.getCount() > 0) {
                        ((InterceptorCallback) callback).onInterrupt(new HandlerException("The interceptor processing timed out."));
                    } else if (((Postcard) payload).getTag() != null) {
                        ((InterceptorCallback) callback).onInterrupt((Throwable) ((Postcard) payload).getTag());
                    } else {
                        ((InterceptorCallback) callback).onContinue((Postcard) payload);
                    }
                } catch (Exception e) {
                    ((InterceptorCallback) callback).onInterrupt(e);
                }
                return;
            default:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((top.zibin.luban.a) owner).e.sendMessage(((top.zibin.luban.a) owner).e.obtainMessage(1));
                    File file = top.zibin.luban.a.a((top.zibin.luban.a) owner, (Context) payload, (ImageSource) callback);
                    ((top.zibin.luban.a) owner).e.sendMessage(((top.zibin.luban.a) owner).e.obtainMessage(0, file));
                    return;
                } catch (IOException e) {
                    ((top.zibin.luban.a) owner).e.sendMessage(((top.zibin.luban.a) owner).e.obtainMessage(2, e));
                    return;
                }
        }
    }

    public MultiTaskRunnable(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
        this.callback = obj3;
    }
}
