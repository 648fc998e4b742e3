package app.main.core.shared.listeners;

import b.c.b.a.a.b;

import c.h.b.e;

import com.Telrarex.KingMonadasnglyrcsya.singsong.activities.WebActivity;

/**
 * Shows the loaded interstitial only on the visit whose count has reached xcount.
 */
public final class InterstitialListener extends b {

    public final WebActivity activity;
    public final e cekXcount;
    public final e countAd;

    public InterstitialListener(WebActivity activity, e cekXcount, e countAd) {
        this.activity = activity;
        this.cekXcount = cekXcount;
        this.countAd = countAd;
    }

    @Override
    public void onAdLoaded() {
        if (cekXcount.b == countAd.b) {
            activity.interstitialAd.b();
        }
    }
}
