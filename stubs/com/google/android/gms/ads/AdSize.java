// Stand-in for the Mobile Ads SDK: no ad is shown, so a size is only the height, in dp, that a
// banner of that size takes.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Unlike the SDK's BANNER, which measures 320 by 50 dp, this one keeps no width.
     */
    public static final AdSize BANNER = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
