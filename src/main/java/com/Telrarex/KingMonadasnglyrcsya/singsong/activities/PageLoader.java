/*
 * Loads a page in two steps: on a worker thread it reads the "nmWeb" extra from the activity's
 * launching intent, then it posts a UrlLoader to the UI thread, where the WebView must be used.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoader implements Runnable {

    public final WebActivity activity;

    public PageLoader(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intent intent = activity.getIntent();
        String stringExtra = intent.getStringExtra("nmWeb");
        // If the extra is missing, this check throws on the worker thread and no page is loaded.
        Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"nmWeb\")");
        activity.runOnUiThread(new UrlLoader(this, stringExtra));
    }
}
