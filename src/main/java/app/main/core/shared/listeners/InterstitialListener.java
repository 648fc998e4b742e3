/*
 * Shows the WebActivity's interstitial once an ad load completes, but only when the two shared
 * counters hold the same value.
 */
package app.main.core.shared.listeners;

import com.Telrarex.KingMonadasnglyrcsya.singsong.activities.WebActivity;
import com.google.android.gms.ads.AdListener;

import kotlin.jvm.internal.Ref;

/**
 * Shows the loaded interstitial only on the visit whose count has reached xcount.
 */
public final class InterstitialListener extends AdListener {

    public final WebActivity activity;
    public final Ref.IntRef cekXcount;
    public final Ref.IntRef countAd;

    public InterstitialListener(WebActivity activity, Ref.IntRef cekXcount, Ref.IntRef countAd) {
        this.activity = activity;
        this.cekXcount = cekXcount;
        this.countAd = countAd;
    }

    @Override
    public void onAdLoaded() {
        // Both holders are read when the load finishes, not at construction, so writes made to
        // them after that still count; for example, 3 and 3 shows the ad, while 2 and 3 does not.
        if (cekXcount.element == countAd.element) {
            activity.interstitialAd.show();
        }
    }
}
