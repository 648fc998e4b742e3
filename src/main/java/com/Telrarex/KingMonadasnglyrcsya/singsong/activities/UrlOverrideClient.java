/*
 * Keeps navigation inside the WebView: each requested link is loaded into the same view, and
 * returning true stops the system from handling the link itself.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (view != null) {
            view.loadUrl(url);
        }
        return true;
    }
}
