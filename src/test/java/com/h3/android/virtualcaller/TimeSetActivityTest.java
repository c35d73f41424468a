/*
 * Robolectric tests of TimeSetActivity, where a call's time is chosen. One time button is selected
 * at a time. Done returns either a preset delay (type 0, dur in seconds) or a clock time (type 1,
 * time in epoch milliseconds), each with a time_str label. A clock time in the past is refused
 * with an Invalid Time toast. After the first day, an interstitial ad comes on some uses, which
 * are counted in settime_count.
 */
package com.h3.android.virtualcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.caller.shared.core.PreferenceStore;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimeSetActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static TimeSetActivity start() {
        return Robolectric.buildActivity(TimeSetActivity.class).setup().get();
    }

    /**
     * Checks that, among the time buttons, exactly the one with this id is selected. Passing 0,
     * which matches no view id, checks that none of them is.
     */
    private static void assertOnlySelected(TimeSetActivity activity, int id) {
        for (View button : activity.getTimeButtons()) {
            assertEquals(button.getId() == id, button.isSelected());
        }
    }

    /**
     * Opens the picker from the custom-time button, sets hour:00 and presses OK, then idles the
     * looper so the dialog's callback runs.
     */
    private static void pickClockTime(TimeSetActivity activity, int hour) {
        activity.findViewById(R.id.btn_custom_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetDelayIsSelectedAloneAndReturnedOnDone() {
        TimeSetActivity activity = start();
        assertOnlySelected(activity, R.id.btn_now);
        activity.findViewById(R.id.btn_thirty_seconds).performClick();
        assertOnlySelected(activity, R.id.btn_thirty_seconds);

        activity.findViewById(R.id.btn_done).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(0, result.getIntExtra("type", -1));
        assertEquals(30L, result.getLongExtra("dur", -1));
        assertEquals("30 seconds", result.getStringExtra("time_str"));
    }

    @Test
    public void clockTimeRefusesPastAndIsReturnedAsAbsoluteTime() {
        // The local time is made noon, so that 11:00 has passed today and 13:00 is still to come.
        TimeZone zone = TimeZone.getDefault();
        // The current time modulo one day is the UTC time of day, and an offset of 12 h minus that
        // makes the local time exactly 12:00. For example, at 09:30 UTC the offset is +2.5 h.
        long sinceMidnight = System.currentTimeMillis() % TimeUnit.DAYS.toMillis(1);
        TimeZone.setDefault(new SimpleTimeZone((int) (TimeUnit.HOURS.toMillis(12) - sinceMidnight), "noon"));
        try {
            TimeSetActivity activity = start();
            pickClockTime(activity, 11);
            // The 11:00 pick is refused and leaves Now selected.
            assertEquals("Invalid Time", ShadowToast.getTextOfLatestToast());
            assertOnlySelected(activity, R.id.btn_now);

            pickClockTime(activity, 13);
            // The custom-time button is not among the time buttons, so none of those is selected
            // while it is.
            assertOnlySelected(activity, 0);
            assertTrue(activity.findViewById(R.id.btn_custom_time).isSelected());
            activity.findViewById(R.id.btn_done).performClick();
            Intent result = shadowOf(activity).getResultIntent();
            assertEquals(1, result.getIntExtra("type", -1));
            // The returned time equals the activity's stored custom time, and the label starts
            // 13:00: with the seconds after it.
            assertEquals(activity.getCustomTimeMillis(), result.getLongExtra("time", -1));
            assertTrue(result.getStringExtra("time_str").startsWith("13:00:"));

            // A clock time that has passed by the time Done is pressed is refused.
            activity = start();
            pickClockTime(activity, 13);
            // Moving the stored time a second into the past shows that the time is checked again
            // at Done, not only when picked.
            activity.setCustomTimeMillis(System.currentTimeMillis() - 1000);
            // Toasts are reset so that the check sees a toast made by Done, not the earlier one
            // from the 11:00 pick.
            ShadowToast.reset();
            activity.findViewById(R.id.btn_done).performClick();
            assertFalse(activity.isFinishing());
            assertEquals("Invalid Time", ShadowToast.getTextOfLatestToast());

            // A preset chosen after a clock time replaces it.
            pickClockTime(activity, 13);
            activity.findViewById(R.id.btn_thirty_seconds).performClick();
            assertFalse(activity.findViewById(R.id.btn_custom_time).isSelected());
            activity.findViewById(R.id.btn_done).performClick();
            result = shadowOf(activity).getResultIntent();
            assertEquals(0, result.getIntExtra("type", -1));
            assertEquals(30L, result.getLongExtra("dur", -1));
        } finally {
            // Restoring the default zone keeps the shifted zone from reaching other tests in the
            // same JVM.
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Sets settime_count before the activity is built, then presses Done at once with Now
     * selected; the caller checks whether the activity finished.
     */
    private TimeSetActivity doneOnUse(int count) {
        PreferenceStore.putInt(app, "settime_count", count);
        TimeSetActivity activity = start();
        activity.findViewById(R.id.btn_done).performClick();
        return activity;
    }

    @Test
    public void interstitialComesAfterFirstDayOnEveryOtherUseFromTheThird() {
        PreferenceStore.putLong(app, "first_use_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        // With the first use two days back, counts 2 and 4 finish at once, while 3 and 5 show the
        // ad first and keep the activity open.
        assertTrue(doneOnUse(2).isFinishing());
        // The ad is shown (and closed at once by the stand-in), which counts the use; Done is
        // pressed again to leave.
        assertFalse(doneOnUse(3).isFinishing());
        // The stored count ends one past the value set, so showing the ad adds one to
        // settime_count.
        assertEquals(4, PreferenceStore.getInt(app, "settime_count", 0));
        assertTrue(doneOnUse(4).isFinishing());
        assertFalse(doneOnUse(5).isFinishing());

        PreferenceStore.putLong(app, "first_use_time", System.currentTimeMillis());
        // Within the first day, use 3 finishes with no ad, so the count alone does not bring the
        // ad.
        assertTrue(doneOnUse(3).isFinishing());
    }
}
