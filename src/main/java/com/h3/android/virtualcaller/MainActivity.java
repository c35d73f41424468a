/*
 * Hosts the home call screen, a banner ad, a menu with rate and share actions, and an exit prompt.
 * On first creation it adds the home fragment to the root container. On every creation it
 * initializes the ads SDK and builds the banner, but it requests an ad only when the stored
 * first-use time is more than a day old. The banner's pause, resume and destroy calls follow the
 * activity lifecycle, so the adView field must be set in onCreate before any of them run. Back
 * presses ask for confirmation instead of leaving at once.
 */
package com.h3.android.virtualcaller;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.caller.shared.core.AdConfig;
import app.caller.shared.core.PreferenceStore;
import app.ui.home.HomeCallFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.TimeUnit;

public final class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used by the lifecycle methods below, so it is null before onCreate runs.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A recreated activity gets its home form back from the saved state.
        if (savedInstanceState == null) {
            HomeCallFragment mainFragment = new HomeCallFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.root, mainFragment).commit();
        }

        MobileAds.initialize(this, EmptyInitializationListener.instance);
        adView = new AdView(this);
        adView.setAdSize(AdSize.f_4);
        adView.setAdUnitId(AdConfig.BANNER_UNIT_ID);
        ((FrameLayout) findViewById(R.id.ad_container)).addView(adView);

        // Ads are only loaded once the app has been in use for more than a day
        boolean loadAd = false;
        long firstUseTime = PreferenceStore.getLong(this, "first_use_time", -1);
        // A missing value (-1) skips the check and leaves loadAd false, so no ad is requested.
        if (firstUseTime >= 0) {
            // Example: a first use stored at 1,000,000 ms with the clock at 87,500,000 ms gives
            // 86,500,000 ms, which is above the 86,400,000 ms day, so the ad loads. Exactly one
            // day does not, because the comparison is strictly greater.
            long useTime = System.currentTimeMillis() - firstUseTime;
            long useOneDay = TimeUnit.DAYS.toMillis(1);
            loadAd = useTime > useOneDay;
        }

        if (loadAd) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = null;
        // Only the rate and share items are handled, and any other item returns false without
        // starting anything.
        switch (id) {
            case R.id.action_rate:
                // The store listing is addressed by this app's own package name.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                break;
            case R.id.action_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String sAux = "Check out the App at: https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, sAux);
                // Wrapping the intent in a chooser makes the system show the app picker rather
                // than using a default share target.
                intent = Intent.createChooser(intent, "Share via");
                break;
            default:
                return false;
        }
        startActivity(intent);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly. The activity ends only through the positive button, and
        // the negative button just closes the dialog through the shared listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.exit);
        builder.setPositiveButton(R.string.yes, (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegativeButton(R.string.no, DismissClickListener.instance);
        AlertDialog alertDialog = builder.create();
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // In each lifecycle method the banner is handled before the matching superclass call.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Called when returning to the activity.
     */
    @Override
    public void onResume() {
        adView.resume();
        super.onResume();
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        adView.pause();
        super.onPause();
    }
}
