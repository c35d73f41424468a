/*
 * Checks App's first-run record: launching stores a first_use_time within a minute of now, and a
 * later onCreate keeps any value already stored rather than overwriting it.
 */
package com.h3.android.virtualcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.caller.shared.core.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void firstLaunchStoresFirstUseTimeOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        long stored = PreferenceStore.getLong(app, "first_use_time", -1L);
        assertTrue(Math.abs(System.currentTimeMillis() - stored) < 60_000);

        // 1234 only marks a stored value that a second onCreate must leave unchanged.
        PreferenceStore.putLong(app, "first_use_time", 1234L);
        app.onCreate();
        assertEquals(1234L, PreferenceStore.getLong(app, "first_use_time", -1L));
    }
}
