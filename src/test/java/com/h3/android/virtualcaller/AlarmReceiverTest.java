/*
 * Robolectric tests of AlarmReceiver. A broadcast is sent straight to the receiver, the main
 * looper is run so it is delivered, and the activity the receiver starts from the application is
 * read back.
 */
package com.h3.android.virtualcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void alarmOpensCallScreenWithGivenExtras() {
        // These are the extras that HomeCallFragment puts on the alarm's intent: name, phone and
        // avatar.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class)
                .putExtra("name", "Ann").putExtra("phone", "555").putExtra("avatar", "content://photos/7"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(AndroidXiaomi9CallingActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("Ann", screen.getStringExtra("name"));
        assertEquals("555", screen.getStringExtra("phone"));
        assertEquals("content://photos/7", screen.getStringExtra("avatar"));
        // The flags must be exactly NEW_TASK and CLEAR_TOP. NEW_TASK is required to start an
        // activity from a receiver's context, which is not an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, screen.getFlags());
    }

    @Test
    public void alarmWithoutExtrasOpensNothing() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        // Without extras the receiver starts no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
