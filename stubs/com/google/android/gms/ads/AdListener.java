/* Stand-in for the mobile ads SDK's AdListener: no ad service can be reached here. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
