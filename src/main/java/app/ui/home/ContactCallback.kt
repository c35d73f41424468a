package app.ui.home

import app.caller.shared.core.PreferenceStore
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.h3.android.virtualcaller.R

import java.util.Calendar

/**
 * Hears the daily rewarded ad that HomeCallFragment shows before a call. Once the reward is earned,
 * the day is recorded under `call_rewarded_day`, so the fragment's Call goes on to schedule the call.
 */
class ContactCallback(private val fragment: HomeCallFragment, private val day: Calendar) : RewardedAdCallback() {

    override fun onUserEarnedReward() {
        // The day is stored before the click, so the re-run Call finds it and schedules the call
        // instead of showing the ad again.
        PreferenceStore.putInt(fragment.requireContext(), "call_rewarded_day", day.get(Calendar.DAY_OF_MONTH))
        fragment.onClick(fragment.requireView().findViewById(R.id.btn_call))
    }
}
