/*
 * Robolectric tests of the path from home through the list to a WebActivity page: back and up
 * handling, reaction to connectivity broadcasts, and interstitial timing over four visits. Pages
 * open the second xUrl entry, and the URL load is awaited by polling, because the page loads it
 * from a worker thread.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import app.main.core.shared.ViewIds;
import app.main.core.shared.dialogs.MessageDialog;

import com.Telrarex.KingMonadasnglyrcsya.singsong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Index 1 matches the row homeToListToSongPage taps, so both paths load the same URL; xUrl
     * needs at least two entries.
     */
    private final String url = context.getResources().getStringArray(R.array.xUrl)[1];

    private WebActivity openPage(String title) {
        Intent i = new Intent(context, WebActivity.class).putExtra("nmWeb", url).putExtra("nmMain", title);
        return Robolectric.buildActivity(WebActivity.class, i).setup().get();
    }

    /** Idles the main looper until the page loader's worker thread has loaded the URL. */
    private static void awaitUrl(WebActivity page, String expected) throws InterruptedException {
        WebView wv = page.findViewById(ViewIds.wvWeb);
        // Tries up to 500 times at 10 ms, about five seconds. Each round idles the main looper so
        // that work posted back to it runs. If the URL never matches, the final assertEquals fails
        // and reports the last URL loaded.
        for (int i = 0; i < 500 && !expected.equals(shadowOf(wv).getLastLoadedUrl()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void homeToListToSongPage() throws InterruptedException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(ViewIds.btnLyrics).performClick();
        LaguActivity list = Robolectric.buildActivity(LaguActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(context.getString(R.string.xLyrics), list.getTitle());

        ListView lv = list.findViewById(ViewIds.lvLagu);
        // With position 1 and id 1, LaguActivity's listener runs for row 1, so the intent it
        // starts carries xUrl[1].
        lv.performItemClick(null, 1, 1);
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        awaitUrl(page, url);
        // The title comes from the "nmMain" extra that LaguActivity set to xMore, and is read
        // through the support action bar.
        assertEquals(context.getString(R.string.xMore), page.getSupportActionBar().getTitle());

        // A link clicked in the page stays in the same WebView.
        WebView wv = page.findViewById(ViewIds.wvWeb);
        // Calling the client directly acts like a link click; the assertion expects the URL to be
        // loaded into the same view rather than handed off.
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "https://example.com/next");
        assertEquals("https://example.com/next", shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void backFromListPageReturnsToListAndUpFromOtherToHome() {
        // The xMore title marks the page as opened from the list, so back is expected to finish it
        // and restart LaguActivity with the xLyrics title.
        WebActivity fromList = openPage(context.getString(R.string.xMore));
        fromList.onBackPressed();
        assertTrue(fromList.isFinishing());
        Intent next = shadowOf(fromList).getNextStartedActivity();
        assertEquals(LaguActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(context.getString(R.string.xLyrics), next.getStringExtra("nmMain"));

        // Any other title, such as "Other", makes the up button go home instead.
        WebActivity other = openPage("Other");
        assertTrue(shadowOf(other).clickMenuItem(android.R.id.home));
        assertTrue(other.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lostConnectionShowsNoticeAndReturningReloads() throws InterruptedException {
        WebActivity page = openPage("Other");
        awaitUrl(page, url);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports a disconnected Wi-Fi network, then broadcasts CONNECTIVITY_ACTION; idling the
        // main looper delivers the broadcast.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        // The notice must be a MessageDialog titled conn1 with message conn2 that also closes on a
        // touch outside.
        MessageDialog notice = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(context.getString(R.string.conn1), shadowOf(notice).getTitle());
        assertEquals(context.getString(R.string.conn2), shadowOf(notice).getMessage());
        assertTrue(shadowOf(notice).isCancelableOnTouchOutside());
        // setConfirmButton puts the confirm button on BUTTON_POSITIVE, and ConfirmClickListener
        // dismisses the dialog.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());

        ((WebView) page.findViewById(ViewIds.wvWeb)).loadUrl("about:blank");
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Reconnecting is expected to reload the page's URL without any other call.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitUrl(page, url);
    }

    @Test
    public void interstitialShowsOnTheThirdOfFourPages() {
        // Per visit, stored holds "cekIklan" after the page opens, and shown holds the running
        // count of "Ads" log entries, one for each interstitial show.
        int[] stored = new int[4];
        int[] shown = new int[4];
        for (int visit = 0; visit < 4; visit++) {
            openPage("Other");
            // Idling runs the ad-loaded callback, which is posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            stored[visit] = context.getSharedPreferences("PrefLog", Context.MODE_PRIVATE).getInt("cekIklan", -1);
            shown[visit] = ShadowLog.getLogsForTag("Ads").size();
        }
        // The counter goes 1, 2, 3 and then returns to 0 on the fourth visit.
        assertEquals("[1, 2, 3, 0]", java.util.Arrays.toString(stored));
        // Running totals of [0, 0, 1, 1] mean exactly one show, on the third visit, and none on
        // the fourth.
        assertEquals("[0, 0, 1, 1]", java.util.Arrays.toString(shown));
    }
}
