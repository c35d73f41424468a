/*
 * Runs a simulated incoming-call screen. On creation it starts the default ringtone on a loop and
 * a repeating vibration, each only if its stored preference is on, animates the call controls, and
 * fills in the caller's avatar, name and number from intent extras. The player and vibrator are
 * kept in fields so that stopRinging can silence whichever of them was started. Clicks go through
 * onClick: answering stops the ringing and switches to an in-call layout with a running duration
 * timer, while ending or denying stops the ringing and closes the screen. onDestroy calls
 * stopRinging again, so sound and vibration end however the activity is left.
 */
package com.h3.android.virtualcaller

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

import app.caller.shared.core.PreferenceStore as Prefs

class AndroidXiaomi9CallingActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Stays null unless the vibrate preference is on, which is why stopRinging checks for null
     * before cancelling.
     */
    var vibrator: Vibrator? = null
    var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xiaomi9_calling)

        // The ringtone plays on the ring stream and loops until stopRinging stops it; prepare is
        // synchronous, so start can follow at once.
        if (Prefs.getBoolean(this, "call_option_sound", false)) {
            val ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_RING)
            mediaPlayer?.setDataSource(this, ringtoneUri)
            mediaPlayer?.isLooping = true
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        }

        if (Prefs.getBoolean(this, "call_option_vibrate", false)) {
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val pattern = longArrayOf(0, 100, 200, 300, 400)
            // The pattern alternates off and on times: wait 0 ms, buzz 100, pause 200, buzz 300,
            // pause 400; repeat index 0 restarts it from the beginning, so it runs until cancel is
            // called.
            vibrator?.vibrate(pattern, 0)
        }

        val slideUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        val slideDownAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        val fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.bounce)
        val fadeInAnimOther = AnimationUtils.loadAnimation(this, R.anim.bounce_other)
        findViewById<View>(R.id.iv_arrow_up).startAnimation(slideUpAnim)
        findViewById<View>(R.id.fabAnswerCall).startAnimation(fadeInAnim)
        findViewById<View>(R.id.fabDenyCall).startAnimation(fadeInAnimOther)
        findViewById<View>(R.id.fabRemind).startAnimation(fadeInAnimOther)

        // The arrow alternates between sliding up and sliding down
        slideUpAnim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationEnd(animation: Animation?) {
                findViewById<View>(R.id.iv_arrow_up).startAnimation(slideDownAnim)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })


        // This listener mirrors the one above; without it the arrow would stop after one slide up
        // and one slide down, and the pair loops with no repeat count until the activity goes
        // away.
        slideDownAnim.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationEnd(animation: Animation?) {
                findViewById<View>(R.id.iv_arrow_up).startAnimation(slideUpAnim)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })


        findViewById<View>(R.id.fabAnswerCall).setOnClickListener(this)
        findViewById<View>(R.id.fabDenyCall).setOnClickListener(this)
        findViewById<View>(R.id.fabEndCallReceive).setOnClickListener(this)

        intent.getStringExtra("avatar")?.let {
            Glide.with(this)
                .load(it)
                .into(findViewById<ImageView>(R.id.imgContactImage))
        }

        intent.getStringExtra("name")?.let { findViewById<TextView>(R.id.tvContactName).text = it }
        intent.getStringExtra("phone")?.let { findViewById<TextView>(R.id.tvContactNumber).text = it }
    }

    override fun onBackPressed() {
        // disable back button
    }

    /**
     * Every button path calls this and onDestroy calls it again, so it can run twice; the player
     * is stopped and released only while it is playing, and the catch swallows any exception so
     * cleanup never interrupts finishing the activity.
     */
    fun stopRinging() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer?.isPlaying!!) {
                    mediaPlayer!!.stop()
                    mediaPlayer?.release()
                }
            }
            if (vibrator != null) {
                if (vibrator?.hasVibrator()!!) {
                    vibrator!!.cancel()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fabAnswerCall -> {
                stopRinging()
                // Answering keeps the activity open and only swaps layouts; the chronometer then
                // counts the call duration.
                findViewById<ConstraintLayout>(R.id.rlCallIncomingButtons).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.rlPhoneAnswering).visibility = View.VISIBLE
                val chronometer = findViewById<Chronometer>(R.id.chronometerDuration)
                chronometer.visibility = View.VISIBLE
                chronometer.start()
            }
            R.id.fabEndCallReceive -> {
                stopRinging()
                finish()
            }
            R.id.fabDenyCall -> {
                stopRinging()
                finish()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopRinging()
    }
}
