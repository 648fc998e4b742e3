/*
 * Robolectric tests of start-up: the launcher entry, the splash choosing PolicyActivity or
 * MainActivity by the "cekPol" preference, the policy checkbox and button, and the exit dialog on
 * back. Tests that depend on stored state write it to the "PrefLog" preferences with commit before
 * building the activity, so the value is on disk when the activity reads it.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.main.core.shared.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("PrefLog", Context.MODE_PRIVATE);

    /** Waits out the splash's three seconds for the activity it starts. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        // Polls every 100 ms for at most 100 tries, about ten seconds. If nothing started, it
        // returns null, and the caller's getComponent call then throws NullPointerException.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void launcherStartsSplashThenPolicyOnFirstRun() throws InterruptedException {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // get(0) assumes the package declares a launcher activity; an empty result makes it throw
        // IndexOutOfBoundsException.
        ResolveInfo launcher = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);

        // setup drives the activity through create, start and resume; with no "cekPol" stored, the
        // splash is expected to open the policy screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertEquals(PolicyActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void splashOpensMainOnceAcceptedAndFinishesWhenPaused() throws InterruptedException {
        // "ready" is the value the policy button stores in the test below, so this stands for a
        // user who has already accepted.
        prefs.edit().putString("cekPol", "ready").commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), nextStarted(controller.get()).getComponent().getClassName());
        // Checks that pausing alone is enough to make the splash finish.
        controller.pause();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void policyButtonShowsOnlyWhileTickedAndRecordsConsent() {
        // Starting "cekIklan" at 2 lets the later check for 0 show that the button resets it,
        // since an unset key would read as the -1 default.
        prefs.edit().putInt("cekIklan", 2).commit();
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        CheckBox box = policy.findViewById(ViewIds.cbPolicy);
        View button = policy.findViewById(ViewIds.btnPolicy);
        assertEquals(View.GONE, button.getVisibility());
        // Ticking, unticking and ticking again checks that visibility follows every change, not
        // just the first one.
        box.setChecked(true);
        assertEquals(View.VISIBLE, button.getVisibility());
        box.setChecked(false);
        assertEquals(View.GONE, button.getVisibility());
        box.setChecked(true);

        button.performClick();
        assertEquals("ready", prefs.getString("cekPol", ""));
        // Both values are read back from the same "PrefLog" file the activity wrote.
        assertEquals(0, prefs.getInt("cekIklan", -1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnPolicyAsksBeforeLeaving() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        policy.onBackPressed();
        // The latest dialog is the one the back press just showed; its message must be
        // text_keluar, and it must close on back.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(policy.getString(com.Telrarex.KingMonadasnglyrcsya.singsong.R.string.text_keluar),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(shadowOf(dialog).isCancelable());

        // The negative button closes the dialog without finishing the activity; idling the main
        // looper runs the dismissal posted to it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(policy.isFinishing());

        // A second back shows a fresh dialog, whose positive button finishes the activity.
        policy.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(policy.isFinishing());
    }
}
