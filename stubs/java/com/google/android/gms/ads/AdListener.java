/* Stand-in for Google Mobile Ads (not served here): the ad events the app listens to; none ever fires. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
