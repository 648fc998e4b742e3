/*
 * Shows one web page under a toolbar, with a banner ad and an interstitial ad. onCreate registers
 * the CheckNetwork receiver, advances the "cekIklan" visit counter, sets up both ads, titles the
 * toolbar from "nmMain" and starts a PageLoader thread, which loads "nmWeb" through UrlLoader.
 * onResume makes this activity the CheckNetwork listener, so a lost connection shows a dialog and
 * a regained one reloads the page. Up and back leave through the same choice of route, and
 * onDestroy releases the WebView and the receiver.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.main.core.shared.ViewIds;
import app.main.core.shared.dialogs.MessageDialog;
import app.main.core.shared.listeners.ConfirmClickListener;
import app.main.core.shared.listeners.InterstitialListener;

import com.Telrarex.KingMonadasnglyrcsya.singsong.R;
import com.Telrarex.KingMonadasnglyrcsya.singsong.networking.CheckNetwork;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class WebActivity extends AppCompatActivity implements CheckNetwork.ConnectionListener {

    /**
     * Called through CheckNetwork while this is the registered listener: offline shows a
     * dismissible message dialog, and online reloads the page on a new PageLoader thread.
     */
    @Override
    public void onConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            MessageDialog builder = new MessageDialog(this);
            builder.setType(0);
            builder.setDismissible(true);
            builder.setTitleText(getString(R.string.conn1));
            builder.setContentText(getString(R.string.conn2));
            builder.setConfirmButton(getString(R.string.conn3), new ConfirmClickListener());
            builder.show();
        } else {
            loadPage();
        }
    }

    public AdView adView;
    private final CheckNetwork checkNetwork = new CheckNetwork();
    public InterstitialAd interstitialAd;

    public HashMap<Integer, View> viewCache;

    /**
     * The same lazy id-to-view cache as PolicyActivity's; UrlLoader uses it from the UI thread to
     * reach the WebView.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // The receiver is kept so that onDestroy can unregister it.
        registerReceiver(checkNetwork, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        SharedPreferences spSong = getSharedPreferences("PrefLog", MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(spSong, "getSharedPreferences(\"Pr…g\", Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = spSong.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "spSong.edit()");

        // Ref.IntRef holders let the counter and its limit be passed by reference to
        // InterstitialListener below.
        Ref.IntRef cekXcount = new Ref.IntRef();
        cekXcount.element = spSong.getInt("cekIklan", 0);

        Ref.IntRef countAd = new Ref.IntRef();
        countAd.element = getResources().getInteger(R.integer.xcount);

        // Advance the visit counter, starting over at 0 once it reaches xcount
        if (cekXcount.element >= countAd.element) {
            // Example with xcount 3: a stored 0 becomes 1, 1 becomes 2, 2 becomes 3 and 3 becomes
            // 0, and any stored value above 3 also drops to 0.
            cekXcount.element = 0;
        } else {
            cekXcount.element++;
        }

        edit.putInt("cekIklan", cekXcount.element);

        edit.apply();


        // During onCreate the container has not been laid out yet, so its width reads 0 and
        // getAdSize falls back to the screen width.
        adView = new AdView(this);
        FrameLayout adContainer = (FrameLayout) findCachedViewById(ViewIds.ad_view_container);
        adContainer.addView(adView);
        adView.setAdUnitId(getString(R.string.ad_banner));

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial reuses the same AdRequest, and its listener receives the advanced count
        // and the limit.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_interstisial));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialListener(this, cekXcount, countAd));

        setSupportActionBar((Toolbar) findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar title comes from the "nmMain" extra; a launch without it fails this check
        // and throws.
        String stringExtra = getIntent().getStringExtra("nmMain");
        Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"nmMain\")");
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(stringExtra);
        }

        Thread thread = new Thread(new PageLoader(this));
        thread.start();
    }

    /**
     * Computes the adaptive banner width in dp: the container width in pixels, or the full screen
     * width when the container reports 0, divided by density and truncated. Example: 1080 px at
     * density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        FrameLayout adContainer = (FrameLayout) findCachedViewById(ViewIds.ad_view_container);
        Intrinsics.checkNotNullExpressionValue(adContainer, "ad_view_container");
        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0.0f) {
            adWidthPixels = outMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        Intrinsics.checkNotNullExpressionValue(size, "AdSize.getCurrentOrienta…nnerAdSize(this, adWidth)");
        return size;
    }

    /**
     * Each call starts a fresh PageLoader thread, so every reconnect reloads the intent's URL; the
     * lint suppression covers the JavaScript setting made in UrlLoader.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadPage() {
        new Thread(new PageLoader(this)).start();
    }

    /**
     * The up arrow takes the same route as back: a title equal to xMore goes to LaguActivity with
     * xLyrics as its "nmMain", and any other title goes to MainActivity; this activity finishes
     * either way.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() == android.R.id.home) {
            boolean backToList = false;
            Intent i;
            String stringExtra = getIntent().getStringExtra("nmMain");
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"nmMain\")");
            String xMore = getString(R.string.xMore);

            if (stringExtra.equals(xMore)) {
                backToList = true;
            }
            finish();
            if (backToList) {
                i = new Intent(this, LaguActivity.class);
                i.putExtra("nmMain", getString(R.string.xLyrics));
            } else {
                i = new Intent(this, MainActivity.class);
            }
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super is not called, so back always leaves through this route choice instead of the default
     * finish.
     */
    @Override
    public void onBackPressed() {
        boolean backToList = false;
        Intent i;
        String stringExtra = getIntent().getStringExtra("nmMain");
        Intrinsics.checkNotNullExpressionValue(stringExtra, "intent.getStringExtra(\"nmMain\")");
        String xMore = getString(R.string.xMore);
        if (stringExtra.equals(xMore)) {
            backToList = true;
        }
        finish();
        if (backToList) {
            i = new Intent(this, LaguActivity.class);
            i.putExtra("nmMain", getString(R.string.xLyrics));
        } else {
            i = new Intent(this, MainActivity.class);
        }
        startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume so that this activity is the one CheckNetwork notifies after
        // returning from another screen.
        CheckNetwork.Companion.setConnectionListener(this);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the receiver registered in onCreate
        // is unregistered so that it does not outlive the activity.
        WebView wvWeb = (WebView) findCachedViewById(ViewIds.wvWeb);
        wvWeb.destroy();
        unregisterReceiver(checkNetwork);
        super.onDestroy();
    }
}
