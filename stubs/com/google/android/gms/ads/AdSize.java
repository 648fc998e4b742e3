// Stand-in for the ads library's ad size (ad service: not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public final int widthDp;
    public final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner as wide as widthDp, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Fixed height here; the ads library picks the anchored banner height from the device.
        return new AdSize(widthDp, 50);
    }
}
