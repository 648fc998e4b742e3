/*
 * Runs on the UI thread after PageLoader posts it: it configures the activity's WebView and loads
 * the URL read from the launching intent.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.main.core.shared.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoader implements Runnable {

    public final String url;

    public UrlLoader(PageLoader pageLoader, String url) {
        this.pageLoader = pageLoader;
        this.url = url;
    }

    @Override
    public final void run() {
        WebView wvWeb = (WebView) pageLoader.activity.findCachedViewById(ViewIds.wvWeb);
        Intrinsics.checkNotNullExpressionValue(wvWeb, "wvWeb");
        // The client is set before loading so that links followed from this page stay inside the
        // WebView.
        wvWeb.setWebViewClient(new UrlOverrideClient());

        WebSettings settings = wvWeb.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "wvWeb.settings");
        // JavaScript is off by default in WebSettings, so pages that need it would not run without
        // this call.
        settings.setJavaScriptEnabled(true);

        wvWeb.loadUrl(url);
    }

    public final PageLoader pageLoader;

}
