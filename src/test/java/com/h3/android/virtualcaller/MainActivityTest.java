/*
 * Robolectric tests of MainActivity: the home fragment in R.id.root, the banner ad in its
 * container, the rate and share menu items, and the exit dialog on Back. Whether the banner asks
 * for an ad depends on how long ago first_use_time lies, so most tests seed that value before
 * building the activity.
 */
package com.h3.android.virtualcaller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import app.caller.shared.core.PreferenceStore;
import app.ui.home.HomeCallFragment;

import com.google.android.gms.ads.AdView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Writes first_use_time as now minus millisAgo, then builds the activity through resume, so
     * the activity finds the seeded value when it is set up.
     */
    private static MainActivity startWithFirstUse(long millisAgo) {
        PreferenceStore.putLong(RuntimeEnvironment.getApplication(), "first_use_time",
                System.currentTimeMillis() - millisAgo);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The AdView is the ad container's first child.
     */
    private static AdView banner(MainActivity activity) {
        FrameLayout container = activity.findViewById(R.id.ad_container);
        return (AdView) container.getChildAt(0);
    }

    @Test
    public void showsHomeFormAndBannerSlot() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.root) instanceof HomeCallFragment);
        assertTrue(activity.findViewById(R.id.btn_call).isShown());
        // Even on the first day, the banner slot holds the activity's own adView.
        assertEquals(activity.adView, banner(activity));

        // Recreated, as on rotation, it keeps the one restored home form.
        activity = controller.recreate().get();
        // A recreation must not add a second home form on top of the restored one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.root) instanceof HomeCallFragment);
    }

    @Test
    public void bannerIsRequestedOnlyAfterMoreThanADay() {
        // 23 and 25 hours fall on either side of 24 hours. The AdView's child count, 0 or 1, shows
        // whether an ad was requested.
        assertEquals(0, banner(startWithFirstUse(TimeUnit.HOURS.toMillis(23))).getChildCount());
        assertEquals(1, banner(startWithFirstUse(TimeUnit.HOURS.toMillis(25))).getChildCount());
    }

    @Test
    public void rateOpensStoreLinkAndShareOpensChooser() {
        MainActivity activity = startWithFirstUse(0);
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate item opens the store page for the app's own package id.
        assertEquals("market://details?id=com.h3.android.virtualcaller", rate.getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, and its text ends with the same id
        // query as the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.h3.android.virtualcaller"));
    }

    @Test
    public void backAsksToExitNoStaysYesCloses() {
        MainActivity activity = startWithFirstUse(0);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit), shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses the dialog and the activity stays; the positive
        // button, below, finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the looper lets the dialog's dismissal run before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
