// Stand-in for the ads library's banner view (ad service: not rebuilt, no network): a grey box.
package b.c.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class f extends View {

    public f(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    /** Loads an ad: the stand-in has none to fetch. */
    public void a(d request) {
    }
}
