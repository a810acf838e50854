/*
 * Serves as the launcher screen. Three buttons start TranslateMainActivity, SplashActivity_04 (the
 * theme list) and Settings_Act, and the default back action is replaced by a confirmation dialog.
 */
package com.Melrivex.Rtkeybrd;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import app.views.DialogConfirmListener;

// The launcher: opens the translator, the keyboard themes and the keyboard settings.
public class Main2Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        findViewById(R.id.translator).setOnClickListener(v -> startActivity(new Intent(this, TranslateMainActivity.class)));
        findViewById(R.id.themes).setOnClickListener(v -> startActivity(new Intent(this, SplashActivity_04.class)));
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, Settings_Act.class)));
    }

    // Back asks first; yes exits.
    @Override
    public void onBackPressed() {
        // The default back handling is not called, so back shows this dialog instead of closing
        // the screen. The positive button runs DialogConfirmListener with this activity, and the
        // negative button only dismisses.
        new AlertDialog.Builder(this)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new DialogConfirmListener(this))
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
