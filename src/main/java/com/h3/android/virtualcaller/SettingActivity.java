/*
 * Shows and edits two call options, vibrate and sound, stored as preference booleans that default
 * to false. Tapping either option row flips its switch, writes both switch states back and redraws
 * the switches and their on/off labels from preferences. onCreate registers the activity as the
 * click listener for both rows, and the up arrow closes the screen.
 */
package com.h3.android.virtualcaller;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.caller.shared.core.PreferenceStore;

public final class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate, and finishing returns to the
        // previous screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets each switch and its status text from the stored values, so the view matches
     * preferences; it runs on create and after every click.
     */
    public final void updateSwitchStates() {
        boolean enableVibrate = PreferenceStore.getBoolean(this, "call_option_vibrate", false);
        boolean enableSound = PreferenceStore.getBoolean(this, "call_option_sound", false);

        SwitchCompat vibrateSwitch = findViewById(R.id.cb_option_vibrate);
        vibrateSwitch.setChecked(enableVibrate);

        TextView vibrateStateText = findViewById(R.id.tv_vibrate_status);
        vibrateStateText.setText(enableVibrate ? getString(R.string.on) : getString(R.string.off));

        SwitchCompat soundSwitch = findViewById(R.id.cb_option_sound);
        soundSwitch.setChecked(enableSound);

        TextView soundStateText = findViewById(R.id.tv_sound_status);
        soundStateText.setText(enableSound ? getString(R.string.on) : getString(R.string.off));
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so neither switch is toggled, but both current states are
        // still saved and redrawn.
        Integer id = v == null ? null : v.getId();
        if (id != null && id == R.id.layout_option_vibrate) {
            SwitchCompat s = findViewById(R.id.cb_option_vibrate);
            s.setChecked(!s.isChecked());
        } else if (id != null && id == R.id.layout_option_sound) {
            SwitchCompat s = findViewById(R.id.cb_option_sound);
            s.setChecked(!s.isChecked());
        }

        // Both switches are saved, not only the toggled one, so a click on either row rewrites
        // both keys.
        SwitchCompat vibrateSwitch = findViewById(R.id.cb_option_vibrate);
        SwitchCompat soundSwitch = findViewById(R.id.cb_option_sound);

        PreferenceStore.putBoolean(this, "call_option_vibrate", vibrateSwitch.isChecked());
        PreferenceStore.putBoolean(this, "call_option_sound", soundSwitch.isChecked());

        // Redrawing from preferences is what updates the on/off labels, which toggling a switch
        // alone does not change.
        updateSwitchStates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.settings));
        }
        // Clicks are taken on the whole option rows rather than on the switches, and onClick tells
        // the rows apart by view id.
        findViewById(R.id.layout_option_vibrate).setOnClickListener(this);
        findViewById(R.id.layout_option_sound).setOnClickListener(this);

        // The initial state comes from preferences, so with nothing stored both switches start
        // off.
        updateSwitchStates();
    }
}
