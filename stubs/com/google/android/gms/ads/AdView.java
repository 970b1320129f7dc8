/* Stand-in for Google Mobile Ads: only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: once loaded it shows a plain grey strip saying where the ad would be. */
public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
        setText("Banner ad");
    }
}
