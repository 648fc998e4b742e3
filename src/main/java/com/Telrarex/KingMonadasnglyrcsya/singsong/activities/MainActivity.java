/*
 * Inflates the home layout and makes the btnLyrics view start LaguActivity, handing it the xLyrics
 * string as the "nmMain" extra that LaguActivity shows as its title.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.shared.ViewIds;

import com.Telrarex.KingMonadasnglyrcsya.singsong.R;

/**
 * Home screen: its one button opens the lyrics list.
 */
public final class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // findViewById returns null if the layout has no btnLyrics view, and the
        // setOnClickListener call then throws NullPointerException.
        findViewById(ViewIds.btnLyrics).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent i = new Intent(MainActivity.this, LaguActivity.class);
                i.putExtra("nmMain", getString(R.string.xLyrics));
                startActivity(i);
            }
        });
    }
}
