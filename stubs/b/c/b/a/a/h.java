// Stand-in for the ads library's interstitial ad (ad service: not rebuilt, no network).
// A load reports onAdLoaded on the main looper; a show only logs under the tag "Ads".
package b.c.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class h {

    private final Handler handler;
    private String unitId;
    private b listener;
    public final a_2 a_5 = new a_2();

    public h(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the ad listener. */
    public void a(b listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad. */
    public void b() {
        Log.i("Ads", "interstitial shown: " + unitId);
    }

    public class a_2 {
        /** Loads an ad for the request. */
        public void a(Bundle request) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
            });
        }
    }
}
