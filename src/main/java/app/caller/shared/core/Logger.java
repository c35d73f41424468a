/*
 * Sends log lines to android.util.Log: plain messages at debug level, under the fixed tag or a
 * given one, and throwables at error level with their stack trace.
 */
package app.caller.shared.core;

import android.util.Log;

/**
 * The app's logger, over android.util.Log.
 */
public final class Logger {
    private static final String TAG = "VirtualCaller";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
