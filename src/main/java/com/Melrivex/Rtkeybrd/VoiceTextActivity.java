/*
 * Turns speech into text on a screen. The record button uses SpeakOrRecordClickListener in mode 2,
 * and the recogniser's first result comes back through SpeechActivity into onHeard. Share and
 * expand use listeners in mode 1 that receive this activity.
 */
package com.Melrivex.Rtkeybrd;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import app.views.ExpandClickListener;
import app.views.SpeakOrRecordClickListener;
import app.views.TranslateOrShareClickListener;

// Writes down what is said, to share or expand.
public class VoiceTextActivity extends SpeechActivity {
    Binding binding;

    public static final class Binding {
        public final TextView resultText;

        Binding(Activity activity) {
            resultText = activity.findViewById(R.id.resultText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_text);
        binding = new Binding(this);
        findViewById(R.id.record).setOnClickListener(new SpeakOrRecordClickListener(this, 2));
        findViewById(R.id.share).setOnClickListener(new TranslateOrShareClickListener(this, 1));
        findViewById(R.id.expand).setOnClickListener(new ExpandClickListener(this, 1));
    }

    /**
     * Gives code holding this activity access to resultText.
     */
    public Binding getBinding() {
        return binding;
    }

    @Override
    void onHeard(String text) {
        // Each result replaces the previous text rather than adding to it.
        binding.resultText.setText(text);
    }
}
