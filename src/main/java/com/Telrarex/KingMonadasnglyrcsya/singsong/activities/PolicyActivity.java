/*
 * Policy acceptance screen, opened by SplashActivity while "cekPol" is not "ready". Ticking the
 * checkbox shows the accept button and unticking hides it. Pressing the button writes "cekPol" =
 * "ready" and resets "cekIklan" in the "PrefLog" preferences, then opens MainActivity. Pressing
 * back asks before closing the app. Views are looked up through findCachedViewById, whose map is
 * created on first use.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.main.core.shared.ViewIds;

import com.Telrarex.KingMonadasnglyrcsya.singsong.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Builds an exit confirmation instead of calling super, so back alone never leaves this
        // screen; the negative button only cancels the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        String message = getString(R.string.text_keluar);
        builder.setMessage(message);
        builder.setCancelable(true);

        String cancelText = getString(R.string.text_keluar2);
        CancelListener cancelListener = CancelListener.INSTANCE;
        builder.setNegativeButton(cancelText, cancelListener);

        String exitText = getString(R.string.text_keluar3);
        DialogInterface.OnClickListener finishListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface di, int i) {
                // finishAffinity finishes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
            }
        };
        builder.setPositiveButton(exitText, finishListener);

        Dialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        dialog.show();
    }

    public HashMap<Integer, View> viewCache;

    /**
     * Calls findViewById only when the map has no non-null entry for the id; a view that is not
     * found is stored as null, so it is looked up again on every call.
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
        setContentView(R.layout.activity_policy);

        ((CheckBox) findCachedViewById(ViewIds.cbPolicy)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Button policyButton;
                int visibility;
                Intrinsics.checkNotNullExpressionValue(buttonView, "buttonView");
                // Checked shows the accept button; unchecked uses GONE, which hides the button and
                // frees its layout space, so acceptance needs a ticked box.
                if (buttonView.isChecked()) {
                    policyButton = (Button) findCachedViewById(ViewIds.btnPolicy);
                    Intrinsics.checkNotNullExpressionValue(policyButton, "btnPolicy");
                    visibility = View.VISIBLE;
                } else {
                    policyButton = (Button) findCachedViewById(ViewIds.btnPolicy);
                    Intrinsics.checkNotNullExpressionValue(policyButton, "btnPolicy");
                    visibility = View.GONE;
                }
                policyButton.setVisibility(visibility);
            }
        });

        Button button = (Button) findCachedViewById(ViewIds.btnPolicy);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SharedPreferences spSong = getSharedPreferences("PrefLog", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(spSong, "getSharedPreferences(\"Pr…g\", Context.MODE_PRIVATE)");
                SharedPreferences.Editor edit = spSong.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "spSong.edit()");
                // SplashActivity compares against "ready" exactly to skip this screen; "cekIklan"
                // 0 restarts the visit counter that WebActivity advances.
                edit.putString("cekPol", "ready");
                edit.putInt("cekIklan", 0);
                // apply updates the in-memory values at once and writes them to disk in the
                // background.
                edit.apply();
                Intent goMain = new Intent(PolicyActivity.this, MainActivity.class);
                startActivity(goMain);
            }
        });
    }
}
