/*
 * Tests the settings screen. Tapping anywhere on an option row flips its check box, writes the
 * matching call_option_ boolean and updates the On/Off label. Both options start off, and the home
 * button finishes the activity.
 */
package com.h3.android.virtualcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Checkable;
import android.widget.TextView;

import app.caller.shared.core.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void tappingARowFlipsItsSwitchSavesBothAndShowsOnOff() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Settings", activity.getSupportActionBar().getTitle());
        assertEquals("Off", ((TextView) activity.findViewById(R.id.tv_vibrate_status)).getText().toString());

        activity.findViewById(R.id.layout_option_vibrate).performClick();
        assertTrue(((Checkable) activity.findViewById(R.id.cb_option_vibrate)).isChecked());
        assertEquals("On", ((TextView) activity.findViewById(R.id.tv_vibrate_status)).getText().toString());
        assertTrue(PreferenceStore.getBoolean(app, "call_option_vibrate", false));
        // Turning vibrate on also stores sound as false, not just leaves it unset, since this read
        // passes true as its default.
        assertFalse(PreferenceStore.getBoolean(app, "call_option_sound", true));

        activity.findViewById(R.id.layout_option_sound).performClick();
        // A second tap on the vibrate row turns it off again while sound stays on, so each row
        // toggles only its own option.
        activity.findViewById(R.id.layout_option_vibrate).performClick();
        assertFalse(PreferenceStore.getBoolean(app, "call_option_vibrate", true));
        assertTrue(PreferenceStore.getBoolean(app, "call_option_sound", false));
        assertEquals("On", ((TextView) activity.findViewById(R.id.tv_sound_status)).getText().toString());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
