package app.caller.shared.core;

/**
 * Ad unit ids: the test units that Google publishes.
 */
public final class AdConfig {
    /**
     * These are the ad unit ids the app requests; the ads are served by Google's test units.
     */
    public static final String BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    public static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    /**
     * Holds constants only and is never instantiated.
     */
    private AdConfig() {
    }
}
