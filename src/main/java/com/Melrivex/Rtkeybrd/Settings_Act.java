package com.Melrivex.Rtkeybrd;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

/**
 * The keyboard's settings: vibration, sound, key preview, auto-complete and prediction, kept in
 * the default preferences that MainSftKeybrd reads.
 */
public class Settings_Act extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences from this screen are saved to the default preferences, where the keyboard
        // reads them.
        addPreferencesFromResource(R.xml.settings);
    }
}
