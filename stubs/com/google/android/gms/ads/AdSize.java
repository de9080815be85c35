// Stand-in for the Mobile Ads SDK: no ad is shown, so a size is only a name.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
