/*
 * Shows LanguageCodes.names in a list. A tap stores the tapped name in the private "languages"
 * preference file and finishes at once, so the calling screen can read the choice with picked when
 * it resumes.
 */
package com.Melrivex.Rtkeybrd;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import translator.LanguageCodes;

/**
 * Lists the languages. The one picked is kept under the asking screen's "select_acti" and
 * "acti_selected" extras joined, where that screen reads it back through picked.
 */
public class LanguagesActivity extends AppCompatActivity {
    static final String PREFS = "languages";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_languages);
        // A missing extra joins as the text "null"; for example, a null first extra and "x" give
        // the key "nullx".
        String key = getIntent().getStringExtra("select_acti") + getIntent().getStringExtra("acti_selected");
        ListView languages = findViewById(R.id.languages);
        languages.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LanguageCodes.names));
        languages.setOnItemClickListener((parent, view, position, id) -> {
            // apply writes to disk later, but the in-memory preferences change at once, so picked
            // in the caller's onResume already sees the new name.
            getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(key, LanguageCodes.names[position]).apply();
            finish();
        });
    }

    /**
     * Returns fallback when nothing was stored under key.
     */
    static String picked(Context context, String key, String fallback) {
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getString(key, fallback);
    }
}
