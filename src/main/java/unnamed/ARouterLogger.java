/*
 * Adapts ARouter's ILogger contract using two static flags that showLog and showStackTrace set and
 * every instance shares. The two-argument debug, info, warning and error calls do work only while
 * debugEnabled is true. Each of them takes one frame from the current thread's stack and hands it
 * to printStackInfo, which reads that frame and the thread's name and id only while
 * stackTraceEnabled is also true. Monitor mode is always reported off, and monitor does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.ILogger;

public final class ARouterLogger implements ILogger {

    public static boolean debugEnabled;
    public String defaultTag;
    public static boolean stackTraceEnabled;

    /**
     * The second assignment wins, so getDefaultTag returns "ARouter::".
     */
    public ARouterLogger() {
        defaultTag = "ARouter";
        defaultTag = "ARouter::";
    }

    public static void printStackInfo(StackTraceElement stackTraceElement) {
        // The flag is read once into a local, so a single call acts on one value even if
        // showStackTrace runs at the same time.
        boolean statckTraceEnabled = stackTraceEnabled;
        if (statckTraceEnabled) {
            Thread currentThread = Thread.currentThread();
            String name = currentThread.getName();
            String fileName = stackTraceElement.getFileName();
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            Thread currentThread2 = Thread.currentThread();
            long id = currentThread2.getId();
            int lineNumber = stackTraceElement.getLineNumber();
        }
    }

    @Override
    public final void debug(String className, String message) {
        if (debugEnabled) {
            Thread currentThread = Thread.currentThread();
            StackTraceElement[] stackTrace = currentThread.getStackTrace();
            // A fixed depth of 3 is taken from the stack, so the frame reported shifts if another
            // method is inserted between the caller and this logger method.
            StackTraceElement stackTrace1 = stackTrace[3];
            boolean empty = TextUtils.isEmpty(className);
            printStackInfo(stackTrace1);
        }
    }

    @Override
    public final void error(String className, String message) {
        if (debugEnabled) {
            Thread currentThread = Thread.currentThread();
            StackTraceElement[] stackTrace = currentThread.getStackTrace();
            StackTraceElement stackTrace1 = stackTrace[3];
            boolean empty = TextUtils.isEmpty(className);
            printStackInfo(stackTrace1);
        }
    }

    @Override
    public final void error(String className, String message, Throwable t) {
        if (debugEnabled) {
            // Unlike the two-argument form, this overload never reads the stack or calls
            // printStackInfo.
            boolean empty = TextUtils.isEmpty(className);
        }
    }

    @Override
    public final String getDefaultTag() {
        return defaultTag;
    }

    @Override
    public final void info(String className, String message) {
        boolean debugEnabled = ARouterLogger.debugEnabled;
        if (debugEnabled) {
            Thread currentThread = Thread.currentThread();
            StackTraceElement[] stackTrace = currentThread.getStackTrace();
            StackTraceElement stackTrace1 = stackTrace[3];
            boolean empty = TextUtils.isEmpty(className);
            printStackInfo(stackTrace1);
        }
    }

    @Override
    public final boolean isMonitorMode() {
        return false;
    }

    @Override
    public final void monitor(String message) {
    }

    @Override
    public final void showLog(boolean showLog) {
        // The flag is static, so this turns logging on or off for every ARouterLogger at once.
        debugEnabled = showLog;
    }

    @Override
    public final void showStackTrace(boolean showStackTrace) {
        stackTraceEnabled = showStackTrace;
    }

    @Override
    public final void warning(String  className, String message) {
        boolean debugEnabled = ARouterLogger.debugEnabled;
        if (debugEnabled) {
            Thread currentThread = Thread.currentThread();
            StackTraceElement[] stackTrace = currentThread.getStackTrace();
            StackTraceElement stackTrace1 = stackTrace[3];
            boolean empty = TextUtils.isEmpty(className);
            printStackInfo(stackTrace1);
        }
    }
}
