/*
 * Launch screen that waits three seconds on a worker thread, then opens MainActivity if the policy
 * was accepted earlier or PolicyActivity otherwise, and finishes itself once paused.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.Telrarex.KingMonadasnglyrcsya.singsong.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    SharedPreferences spSong = getSharedPreferences("PrefLog", MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(spSong, "getSharedPreferences(\"Pr…g\", Context.MODE_PRIVATE)");

                    // The policy screen is shown until it has been accepted once
                    String cekSpSong = spSong.getString("cekPol", "");
                    Intent i;
                    // Case-sensitive match against "ready", which in this code only
                    // PolicyActivity's accept button stores, so with nothing stored the policy
                    // screen opens.
                    if (StringsKt.equals(cekSpSong, "ready", false)) {
                        i = new Intent(SplashActivity.this, MainActivity.class);
                    } else {
                        i = new Intent(SplashActivity.this, PolicyActivity.class);
                    }
                    startActivity(i);
                }
            }
        };
        thread.start();
    }

    /**
     * Starting the next screen pauses this one, and finishing here keeps it out of the back stack;
     * leaving during the wait also finishes it, but the running thread still starts the next
     * screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }
}
