// Stand-in for Google's ads SDK, which is not served here: the callback of a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
