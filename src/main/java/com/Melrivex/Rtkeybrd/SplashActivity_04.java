package com.Melrivex.Rtkeybrd;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import theme.ThemeManager;

/**
 * Lists the 14 keyboard themes. The one picked is stored under theme_pref, in the default
 * preferences that the keyboard and its view read and in ThemeManager's, and theme_selected_pref
 * tells the keyboard to rebuild once on its next start.
 */
public class SplashActivity_04 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        ListView themes = findViewById(R.id.themes);
        themes.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.themes)));
        // The stored value is the list position, so reordering the themes array changes which
        // theme each stored index means.
        themes.setOnItemClickListener((parent, view, position, id) -> {
            String themePref = getString(R.string.theme_pref);
            // Written with commit to both files, so the index is on disk before the screen
            // finishes.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(themePref, position).commit();
            ThemeManager.instance.putInt(themePref, position, this);
            ThemeManager.instance.putBoolean(getString(R.string.theme_selected_pref), true, this);
            Toast.makeText(this, R.string.theme_applied, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
