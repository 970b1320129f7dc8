/* Stand-in for Google Mobile Ads: only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

/** Loads at once; show() puts up a Toast where the full-screen ad would be. */
public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Toast.makeText(context, "An interstitial ad shows here", Toast.LENGTH_SHORT).show();
    }
}
