// Stand-in for the Mobile Ads SDK's banner view, which no registry serves: a plain view that
// layouts place. It shows a plain banner once a request is loaded; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request; the SDK's loadAd needs ad size and unit ID set first.
     */
    public void loadAd(AdRequest request) {
        setGravity(Gravity.CENTER);
        setText("Ad banner");
    }
}
