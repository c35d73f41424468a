/*
 * Robolectric tests of the home form. They drive HomeCallFragment through the views of a started
 * MainActivity, then check what each action leaves behind: permission requests and picker intents,
 * the alarm handed to AlarmManager with its extras, toasts, preference counters and the cleared
 * fields. Each test starts the activity itself, and some first seed first_use_time, because the
 * rewarded-ad step before a call depends on it. A local content provider answers the contact
 * queries, so a picked contact can be read back.
 */
package app.ui.home;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.caller.shared.core.PreferenceStore;

import com.google.android.gms.ads.AdRequest;
import com.h3.android.virtualcaller.AlarmReceiver;
import com.h3.android.virtualcaller.MainActivity;
import com.h3.android.virtualcaller.R;
import com.h3.android.virtualcaller.TimeSetActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeCallFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private HomeCallFragment fragment;

    /**
     * Builds MainActivity through create, start and resume, then finds the home fragment in
     * R.id.root. Tests that seed preferences do so before calling this.
     */
    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (HomeCallFragment) activity.getSupportFragmentManager().findFragmentById(R.id.root);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Fills both fields and presses Call as a user would; its effect is then read from toasts, the
     * alarm manager and preferences.
     */
    private void call(String name, String phone) {
        ((TextView) activity.findViewById(R.id.tv_name)).setText(name);
        ((TextView) activity.findViewById(R.id.tv_phone)).setText(phone);
        click(R.id.btn_call);
    }

    /**
     * Gives the shadow AlarmManager's next alarm, or null when none was set, which is what a
     * refused call must leave.
     */
    private ScheduledAlarm alarm() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    /**
     * Presses the time row, checks that TimeSetActivity was started for a result, and answers it
     * with RESULT_OK and the given intent, as that activity does on Done.
     */
    private void returnTime(Intent data) {
        click(R.id.time);
        Intent timeSet = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TimeSetActivity.class.getName(), timeSet.getComponent().getClassName());
        shadowOf(activity).receiveResult(timeSet, Activity.RESULT_OK, data);
    }

    @Test
    public void photoAsksPermissionOpensPickerAndShowsPickedPhoto() throws Exception {
        start();
        click(R.id.iv_avatar_default);
        // The first press only asks for storage permission; the request shows both as the recorded
        // request and as the system's permission activity.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Granting in the shadow application and then delivering the result lets the fragment go
        // on to open the image picker.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());

        // The picked URI is given a real 8 by 8 PNG as its stream, so the fragment has bytes it
        // can decode.
        Uri photo = Uri.parse("content://photos/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));

        ImageView avatar = activity.findViewById(R.id.iv_avatar);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_avatar_default).getVisibility());
        // The drawable is not set at once, so the loop waits up to 100 rounds of 50 ms, about 5 s,
        // and runs the main looper's posted tasks after each.
        for (int i = 0; i < 100 && avatar.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(avatar.getDrawable());
        assertEquals(photo.toString(), fragment.avatarUri);
    }

    @Test
    public void contactPickerFillsNameAndNumberWithoutSpaces() {
        shadowOf(app).grantPermissions(READ_CONTACTS);
        // Registers the Contacts provider below under the contacts authority, so the fragment's
        // queries about the picked contact reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        start();
        click(R.id.btn_view_contact);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.getData());

        // Contact 7 is the only id that gets a phone row. Its number comes back as 555 123 4567,
        // and the field must show it with the spaces removed.
        Uri contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(contact));
        assertEquals("Ann Lee", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5551234567", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void callSetsExactAlarmForReceiverConfirmsCountsAndClearsForm() {
        start();
        // The default time is Now, so the trigger time must fall between this reading and the one
        // taken after the call.
        long before = System.currentTimeMillis();
        call("Ann", "555");

        ScheduledAlarm alarm = alarm();
        // RTC_WAKEUP with allowWhileIdle is a wall-clock alarm that wakes the device and may fire
        // even in Doze.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertTrue(alarm.allowWhileIdle);
        assertTrue(alarm.triggerAtTime >= before && alarm.triggerAtTime <= System.currentTimeMillis());
        // The PendingIntent's saved intent is what AlarmReceiver will get; with no photo picked,
        // its avatar extra is an empty string.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("Ann", fired.getStringExtra("name"));
        assertEquals("555", fired.getStringExtra("phone"));
        assertEquals("", fired.getStringExtra("avatar"));
        assertEquals(app.getString(R.string.scheduled_start), ShadowToast.getTextOfLatestToast());
        // schedule_call_count counts scheduled calls from 0, so one call makes it 1.
        assertEquals(1, PreferenceStore.getInt(app, "schedule_call_count", 0));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // Within the first day no rewarded ad is shown.
        assertTrue(fragment.rewardedAd.isLoaded());
    }

    @Test
    public void callRefusesBlankNameBlankPhoneAndPastTime() {
        start();
        // A name of only a space is refused like an empty one.
        call(" ", "555");
        assertEquals(app.getString(R.string.valid_name), ShadowToast.getTextOfLatestToast());
        call("Ann", "");
        assertEquals(app.getString(R.string.valid_phone), ShadowToast.getTextOfLatestToast());
        // A duration of -60 s puts the alarm a minute in the past, which is refused even though
        // the name and phone are valid.
        fragment.callDurationSeconds = -60;
        call("Ann", "555");
        assertEquals(app.getString(R.string.valid_time), ShadowToast.getTextOfLatestToast());
        // None of the three refused calls may leave an alarm behind.
        assertNull(alarm());
    }

    @Test
    public void alarmTimeComesFromDelayOrFromClockTime() {
        start();
        TextView label = activity.findViewById(R.id.tv_time);
        // at lies two hours ahead, far from the 5-minute delay, so the two kinds of result give
        // clearly different trigger times.
        long at = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2);
        // A delay chosen after a clock time replaces it.
        returnTime(new Intent().putExtra("type", 1).putExtra("time", at).putExtra("time_str", "later"));
        // Type 0 carries a delay in seconds under dur, and type 1 an absolute time in epoch
        // milliseconds under time; time_str is the label the form shows.
        returnTime(new Intent().putExtra("type", 0).putExtra("dur", 300L).putExtra("time_str", "5 minutes"));
        assertEquals("5 minutes", label.getText().toString());
        long before = System.currentTimeMillis();
        call("Ann", "555");
        // 300 s is 300000 ms; the 10 s of slack covers the time between reading before and setting
        // the alarm.
        long delay = alarm().triggerAtTime - before;
        assertTrue(delay >= 300_000 && delay < 310_000);
        // The cleared form shows the time it now holds.
        assertEquals(app.getString(R.string.now), label.getText().toString());

        // Once the form is cleared, a new clock-time result applies again, and it becomes the
        // trigger time exactly, with no offset added.
        returnTime(new Intent().putExtra("type", 1).putExtra("time", at).putExtra("time_str", "later"));
        call("Bob", "556");
        assertEquals(at, alarm().triggerAtTime);
    }

    @Test
    public void afterFirstDayRewardedAdComesOnceADayBeforeTheCall() {
        // A first_use_time two days back puts the app past its first day, which brings the
        // rewarded ad in before a call.
        PreferenceStore.putLong(app, "first_use_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        start();
        call("Ann", "555");
        // The ad was shown and used up. Its reward stores today's day of month in
        // call_rewarded_day, and Ann's call still goes through.
        assertFalse(fragment.rewardedAd.isLoaded());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                PreferenceStore.getInt(app, "call_rewarded_day", -1));
        assertEquals("Ann", shadowOf(alarm().operation).getSavedIntent().getStringExtra("name"));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // A fresh ad is loaded so the second call can show it is skipped: today's reward is
        // already stored, so Bob's call is scheduled and the ad stays loaded.
        fragment.rewardedAd.loadAd(new AdRequest.Builder().build(), new HomeCallFragment.AdLoadListener());
        call("Bob", "556");
        assertTrue(fragment.rewardedAd.isLoaded());
        assertEquals("Bob", shadowOf(alarm().operation).getSavedIntent().getStringExtra("name"));
        // Both calls count, the one made after the reward and the one made with no ad.
        assertEquals(2, PreferenceStore.getInt(app, "schedule_call_count", 0));
    }

    /** The phone's contacts: contact 7, Ann Lee, whose number is written with spaces. */
    public static class Contacts extends ContentProvider {
        /**
         * Answers two kinds of query. The phone table, filtered with contact_id=? and id 7, gives
         * Ann Lee's row; any other URI is taken as the contact itself and gives its id, from the
         * last path segment, with HAS_PHONE_NUMBER set to 1.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                MatrixCursor phones = new MatrixCursor(new String[] {
                        ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY,
                        ContactsContract.CommonDataKinds.Phone.NUMBER});
                // Any other selection or id gets an empty cursor, so only contact 7 has a number.
                if ("contact_id=?".equals(selection) && "7".equals(args[0])) {
                    phones.addRow(new Object[] {"Ann Lee", "555 123 4567"});
                }
                return phones;
            }
            MatrixCursor contact = new MatrixCursor(new String[] {
                    ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            contact.addRow(new Object[] {uri.getLastPathSegment(), "1"});
            return contact;
        }

        /**
         * The provider only reads: the remaining methods change nothing and return null or 0.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
