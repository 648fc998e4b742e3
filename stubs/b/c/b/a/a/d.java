// Stand-in for the ads library's ad request (ad service: not rebuilt, no network).
package b.c.b.a.a;

import android.os.Bundle;

public class d {

    /** What the interstitial's loader takes. */
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
