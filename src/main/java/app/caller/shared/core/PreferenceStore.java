/*
 * Gives typed get and put helpers over one private SharedPreferences file. Each call looks the
 * file up again from the given context, so callers keep no instance, and any context of the app
 * reaches the same values.
 */
package app.caller.shared.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store: every screen reads and writes its settings and counters here.
 */
public final class PreferenceStore {
    private static final String NAME = "app_prefs";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a get
        // that follows in the same process already sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
