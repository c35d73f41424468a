/*
 * A shared no-op listener passed to the ads SDK's initialization where the completion status needs
 * no handling, with one static instance serving every caller.
 */
package com.h3.android.virtualcaller;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitializationListener implements OnInitializationCompleteListener {
    public final static EmptyInitializationListener instance = new EmptyInitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {

    }
}
