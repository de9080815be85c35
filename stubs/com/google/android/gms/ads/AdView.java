// Stand-in for the Mobile Ads SDK: an empty frame as tall as its ad size, where a banner would
// show; it shows no ad and calls no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, adSize.height,
                getResources().getDisplayMetrics()));
    }

    /**
     * The id is dropped here, whereas the SDK keeps it and uses it when an ad is requested.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * This does nothing, unlike the SDK, which requests an ad asynchronously and reports the
     * result to any listener that is set.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
