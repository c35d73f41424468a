/*
 * Turns a broadcast carrying name, phone and avatar extras into a launch of the calling activity,
 * copying those three strings across unchanged.
 */
package com.h3.android.virtualcaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.caller.shared.core.Logger;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("receive");
        // A missing context, intent or extras bundle ends the broadcast silently, while a missing
        // key still passes through as null.
        if (context == null || intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String name = extras.getString("name");
        String phone = extras.getString("phone");
        String avatar = extras.getString("avatar");
        Intent callingIntent = new Intent(context, AndroidXiaomi9CallingActivity.class);
        callingIntent.putExtra("name", name);
        callingIntent.putExtra("phone", phone);
        callingIntent.putExtra("avatar", avatar);
        // NEW_TASK is needed to start an activity from a receiver's context, and CLEAR_TOP brings
        // an existing calling screen forward.
        callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(callingIntent);
    }
}
