/*
 * Writes one debug-level log line. values[0] becomes the tag and the rest are joined by single
 * spaces, so log("a", 1, null) logs "1 null" under tag a. With no values the tag is LogUtils and
 * the message is empty.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log: the first value is the tag, the others are joined into the message.
 */
public final class LogUtils {
    public static void log(Object... values) {
        StringBuilder message = new StringBuilder();
        for (int i = 1; i < values.length; i++) {
            message.append(i > 1 ? " " : "").append(values[i]);
        }
        Log.d(values.length > 0 ? String.valueOf(values[0]) : "LogUtils", message.toString());
    }

    private LogUtils() {
    }
}
