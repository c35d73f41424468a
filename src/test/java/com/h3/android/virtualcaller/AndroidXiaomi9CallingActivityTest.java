/*
 * Robolectric tests of the incoming-call screen: whether it rings and vibrates as the app's two
 * call options say, how answering, declining and ending change it, and its looping arrow
 * animation. The options are switched on through SettingActivity's own rows, so the two activities
 * must share the same preference keys.
 */
package com.h3.android.virtualcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AndroidXiaomi9CallingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void framesWaitForTheClock() {
        // The arrow's animations restart each other forever; frames that advanced the clock
        // themselves would never let the looper fall idle.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Starts the screen with the name and phone extras that AlarmReceiver passes on; no avatar
     * extra is given.
     */
    private static AndroidXiaomi9CallingActivity start() {
        Intent intent = new Intent().putExtra("name", "Ann").putExtra("phone", "555");
        return Robolectric.buildActivity(AndroidXiaomi9CallingActivity.class, intent).setup().get();
    }

    @Test
    public void ringsAndVibratesAsSetInSettingsUntilAnswered() {
        // The phone's default ringtone.
        Uri ringtone = Uri.parse("content://media/internal/audio/media/5");
        // Storing the URI as the system ringtone, and giving the shadow player 30 s of media info
        // for it, lets a player on that ringtone prepare and play.
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, ringtone.toString());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each tap flips one option from its default, off, to on, so both sound and vibrate end up
        // on.
        settings.findViewById(R.id.layout_option_sound).performClick();
        settings.findViewById(R.id.layout_option_vibrate).performClick();

        AndroidXiaomi9CallingActivity activity = start();
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.tvContactName)).getText().toString());
        assertEquals("555", ((TextView) activity.findViewById(R.id.tvContactNumber)).getText().toString());
        assertTrue(activity.getMediaPlayer().isPlaying());
        assertTrue(activity.getMediaPlayer().isLooping());
        assertTrue(shadowOf(activity.getVibrator()).isVibrating());

        activity.findViewById(R.id.fabAnswerCall).performClick();
        // Answering releases the player into its END state and stops the vibration, then swaps the
        // incoming buttons for the in-call view with its duration chronometer.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.getMediaPlayer()).getState());
        assertFalse(shadowOf(activity.getVibrator()).isVibrating());
        assertEquals(View.GONE, activity.findViewById(R.id.rlCallIncomingButtons).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlPhoneAnswering).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chronometerDuration).getVisibility());
    }

    @Test
    public void silentWhenSettingsAreOffAndOnlyDeclineOrEndCloses() {
        AndroidXiaomi9CallingActivity declined = start();
        // With both options off, no player or vibrator is made, so both getters return null.
        assertNull(declined.getMediaPlayer());
        assertNull(declined.getVibrator());
        // Back is ignored while the phone rings; only the deny button closes the screen.
        declined.onBackPressed();
        assertFalse(declined.isFinishing());
        declined.findViewById(R.id.fabDenyCall).performClick();
        assertTrue(declined.isFinishing());

        AndroidXiaomi9CallingActivity answered = start();
        // After answering, the screen stays open until the end-call button is pressed.
        answered.findViewById(R.id.fabAnswerCall).performClick();
        assertFalse(answered.isFinishing());
        answered.findViewById(R.id.fabEndCallReceive).performClick();
        assertTrue(answered.isFinishing());
    }

    /**
     * Runs the main looper one frame delay at a time, up to 1000 frames, until the view's
     * animation object changes, and returns the new one. Because frames are paused, each step
     * moves the clock by exactly one frame.
     */
    private static Animation nextAnimation(View view) {
        Animation running = view.getAnimation();
        for (int frame = 0; frame < 1000 && view.getAnimation() == running; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
        return view.getAnimation();
    }

    @Test
    public void arrowSlidesUpThenDownThenUp() {
        View arrow = start().findViewById(R.id.iv_arrow_up);
        Animation up = arrow.getAnimation();
        Animation down = nextAnimation(arrow);
        assertNotNull(down);
        assertNotSame(up, down);
        // The third animation is the first object again, so the two animations are reused and
        // alternate.
        assertSame(up, nextAnimation(arrow));
    }
}
