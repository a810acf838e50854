/*
 * Serves as the translator's menu, starting its other screens. Three buttons use shared listener
 * classes with mode 1, and two start activities directly. fullScreenAd takes the ad App began
 * loading at start-up, and AdCallback's onAdClosed starts DictionaryActivity.
 */
package com.Melrivex.Rtkeybrd;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import ads.FullScreenAd;
import app.views.ClearOrMicClickListener;
import app.views.MultiActionClickListener;
import app.views.SwapClickListener;

// The translator's menu: text translation, voice to text, the dictionary (after the app's ad),
// voice translation and word pronunciation.
public class TranslateMainActivity extends AppCompatActivity {
    public FullScreenAd fullScreenAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translate_main);
        // App.instance is set in Application.onCreate, which the platform runs before any activity
        // is created.
        fullScreenAd = App.instance.pendingAd;
        findViewById(R.id.textTranslate).setOnClickListener(new ClearOrMicClickListener(this, 1));
        findViewById(R.id.voiceText).setOnClickListener(new MultiActionClickListener(this, 1));
        findViewById(R.id.dictionary).setOnClickListener(new SwapClickListener(this, 1));
        findViewById(R.id.voiceTranslation).setOnClickListener(v -> startActivity(new Intent(this, VoiceTranslationActivity.class)));
        findViewById(R.id.wordPronounce).setOnClickListener(v -> startActivity(new Intent(this, WordPronounceACtivity.class)));
    }

    // Opens the dictionary once the ad has closed.
    public static final class AdCallback implements FullScreenAd.Callback {
        /**
         * The activity whose context starts the dictionary.
         */
        public final TranslateMainActivity activity;

        public AdCallback(TranslateMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClosed() {
            // Started from an activity context, so no new-task flag is needed.
            activity.startActivity(new Intent(activity, DictionaryActivity.class));
        }
    }
}
