/*
 * Lets the user pick when a simulated call should fire and returns the choice to the caller as a
 * result intent. Two exclusive modes share state: a preset button sets selectedDuration from its
 * numeric tag and clears customTimeMillis, while the time picker sets an absolute customTimeMillis
 * and puts selectedDuration at -1. clickOnDone checks the choice, may show an interstitial ad
 * first, and then returns either type 0 with a duration or type 1 with an absolute time. A stored
 * use counter and a first-use timestamp decide when ads are preloaded and shown.
 */
package com.h3.android.virtualcaller

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import app.caller.shared.core.AdConfig
import app.caller.shared.core.Logger
import app.caller.shared.core.PreferenceStore as Prefs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TimeSetActivity : AppCompatActivity(), TimePickerDialog.OnTimeSetListener {

    /**
     * Holds every preset button, including Now; each tag must be a numeric string, because it is
     * parsed with toLong to get the duration.
     */
    val timeButtons = ArrayList<View>()
    var customTimeMillis: Long = 0
    var selectedDuration: Long = -1
    var selectedTimeLabel: String? = null
    lateinit var interstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_set)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.set_time)

        timeButtons.add(findViewById(R.id.btn_ten_seconds))
        timeButtons.add(findViewById(R.id.btn_thirty_seconds))
        timeButtons.add(findViewById(R.id.btn_one_minute))
        timeButtons.add(findViewById(R.id.btn_five_minutes))
        timeButtons.add(findViewById(R.id.btn_fifteen_min))
        timeButtons.add(findViewById(R.id.btn_thirty_min))
        timeButtons.add(findViewById(R.id.btn_now))

        selectedDuration = 0
        selectedTimeLabel = "Now"
        for (t in timeButtons) {
            // Selects the button whose tag parses to 0, which is the default Now preset; a
            // non-numeric tag would throw here.
            t.isSelected = (t.tag as String).toLong() == selectedDuration
        }

        interstitialAd = InterstitialAd(this)
        interstitialAd.adUnitId = AdConfig.INTERSTITIAL_AD_UNIT_ID
        interstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Logger.log("AD2", "onAdLoaded()")
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                Logger.log("AD2", "onAdFailedToLoad(), errorCode=$errorCode")
            }

            // When clickOnDone shows the ad it returns before its own counter update, so the use
            // is counted here instead; the reload keeps an ad ready for the next qualifying Done.
            override fun onAdClosed() {
                val c = Prefs.getInt(this@TimeSetActivity, "settime_count", 0)
                Prefs.putInt(this@TimeSetActivity, "settime_count", c + 1)
                val adRequest = AdRequest.Builder().build()
                interstitialAd.loadAd(adRequest)
            }
        }

        // Ads are only preloaded once the app has been in use for more than a day
        val firstTime = Prefs.getLong(this, "first_use_time", -1L)
        if (firstTime >= 0) {
            val now = System.currentTimeMillis()
            if (now - firstTime > TimeUnit.DAYS.toMillis(1)) {
                if (!interstitialAd.isLoaded) {
                    val adRequest = AdRequest.Builder().build()
                    interstitialAd.loadAd(adRequest)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Leaving through the up arrow sets no result, so the caller receives the default
            // cancelled result.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun clickOnDone(v: View) {
        // A custom time is in use but has passed since it was chosen.
        if (selectedDuration < 0 && customTimeMillis <= System.currentTimeMillis()) {
            Toast.makeText(this, "Invalid Time", Toast.LENGTH_SHORT).show()
            return
        }

        // After the first day, an interstitial is shown on every other use past the second
        var showAd = false
        val c = Prefs.getInt(this, "settime_count", 0)
        val firstTime = Prefs.getLong(this, "first_use_time", -1L)
        if (firstTime >= 0) {
            val now = System.currentTimeMillis()
            if (now - firstTime > TimeUnit.DAYS.toMillis(1)) {
                // Example: with the counter at 3, an ad is shown and Done returns without a
                // result; closing the ad moves the counter to 4, so the next Done skips the ad,
                // stores 5 and returns; the Done after that shows an ad again.
                if (c > 2 && c % 2 == 1) {
                    showAd = true
                }
            }
        }

        if (showAd) {
            // If the ad has not loaded, the choice is returned now and the counter still advances,
            // so the next Done sees an even count.
            if (interstitialAd.isLoaded) {
                interstitialAd.show()
                return
            }
        }

        Prefs.putInt(this, "settime_count", c + 1)

        val intent = Intent()
        // A custom time is cleared when a preset is chosen, so a time still set here wins.
        if (customTimeMillis > System.currentTimeMillis()) {
            val sdf = SimpleDateFormat("HH:mm:ss MM/dd/yyyy")
            intent.putExtra("time_str", sdf.format(Date(customTimeMillis)))
            intent.putExtra("type", 1)
            intent.putExtra("time", customTimeMillis)
        } else {
            intent.putExtra("time_str", selectedTimeLabel)
            intent.putExtra("type", 0)
            intent.putExtra("dur", selectedDuration)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun clickOnCustomTime(v: View) {
        val calendar = Calendar.getInstance()
        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // Opens a 24-hour picker preset to the current hour and minute, which reports back to
        // onTimeSet.
        val timePickerDialog = TimePickerDialog(this, this, hours, minute, true)
        timePickerDialog.show()
    }

    fun clickOnTime(v: View) {
        for (t in timeButtons) {
            t.isSelected = t.id == v.id
        }
        selectedDuration = (v.tag as String).toLong()
        selectedTimeLabel = (v as TextView).text.toString()
        // Choosing a preset leaves custom mode, so clickOnDone takes the duration branch.
        customTimeMillis = 0
        findViewById<View>(R.id.btn_custom_time).isSelected = false
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The calendar keeps today's date and the current seconds, and only the hour and minute
        // change: at 10:30:45, picking 10:31 gives 10:31:45, while picking 10:30 or an earlier
        // hour is rejected rather than moved to tomorrow.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)

        val timeNow = System.currentTimeMillis()
        val timeSet = calendar.timeInMillis
        if (timeSet <= timeNow) {
            Toast.makeText(this, "Invalid Time", Toast.LENGTH_SHORT).show()
            return
        }

        customTimeMillis = timeSet
        selectedDuration = -1
        selectedTimeLabel = null
        for (t in timeButtons) {
            t.isSelected = false
        }
        val custom = findViewById<View>(R.id.btn_custom_time)
        custom.isSelected = true
    }
}
