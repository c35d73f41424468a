/*
 * Records the first launch time, in milliseconds, under "first_use_time", which the main screen
 * reads to gate ad loading.
 */
package com.h3.android.virtualcaller;

import android.app.Application;

import app.caller.shared.core.PreferenceStore;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        long firstUseTime = PreferenceStore.getLong(this, "first_use_time", - 1L);
        // The -1 default means nothing is stored yet, so later launches never overwrite the first
        // value.
        if (firstUseTime < 0) {
            PreferenceStore.putLong(this, "first_use_time", System.currentTimeMillis());
        }
    }
}
