/*
 * Builds the list from the xJudul array. On a tap, it reads the URL at the tapped position from
 * xUrl and starts WebActivity with that URL as the "nmWeb" extra.
 */
package com.Telrarex.KingMonadasnglyrcsya.singsong.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.main.core.shared.ViewIds;

import com.Telrarex.KingMonadasnglyrcsya.singsong.R;

/**
 * The lyrics list, titled by the "nmMain" extra: a tapped song opens its page in WebActivity.
 */
public final class LaguActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lagu);
        // getStringExtra returns null when the starting intent carries no "nmMain" extra.
        setTitle(getIntent().getStringExtra("nmMain"));

        // Titles and page URLs are paired by index.
        final String[] urls = getResources().getStringArray(R.array.xUrl);
        ListView lvLagu = findViewById(ViewIds.lvLagu);
        lvLagu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.xJudul)));
        lvLagu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(LaguActivity.this, WebActivity.class);
                // position indexes xUrl directly, so xUrl needs at least as many entries as
                // xJudul, or a tap past its end throws ArrayIndexOutOfBoundsException; tapping row
                // 1 sends urls[1].
                i.putExtra("nmWeb", urls[position]);
                // The page always gets the xMore string as its title; WebTest checks that a page
                // with this title goes back to the list on back.
                i.putExtra("nmMain", getString(R.string.xMore));
                startActivity(i);
            }
        });
    }
}
