// Stand-in for the ads library's banner (ad service: not rebuilt, no network).
package com.google.android.gms.ads;

import android.content.Context;

import b.c.b.a.a.e;
import b.c.b.a.a.f;

public class AdView extends f {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.widthDp * density));
        setMinimumHeight((int) (size.heightDp * density));
    }
}
