// Stand-in for the ads library's ad size (ad service: not rebuilt).
package b.c.b.a.a;

import android.content.Context;

public class e {

    public final int widthDp;
    public final int heightDp;

    private e(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A banner as wide as widthDp, 50 dp high. */
    public static e a(Context context, int widthDp) {
        return new e(widthDp, 50);
    }
}
