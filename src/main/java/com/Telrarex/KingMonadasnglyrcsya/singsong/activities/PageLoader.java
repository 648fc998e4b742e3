package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.content.Intent;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the target URL off the UI thread, then posts the WebView work back to it.
 */
public final class PageLoader implements Runnable {

    public final WebActivity activity;

    public PageLoader(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // Never taken; lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            Intent intent = activity.getIntent();
            String stringExtra = intent.getStringExtra("nmWeb");
            // Requires the "nmWeb" extra; a missing value fails here on the worker thread.
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"nmWeb\")");
            String str = stringExtra;
            activity.runOnUiThread(new UrlLoader(this, str));
        } catch (IOException unused) {
        }
    }
}
