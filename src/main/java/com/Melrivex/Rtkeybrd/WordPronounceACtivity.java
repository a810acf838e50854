/*
 * Lets the user hear how a word is pronounced. The language comes from LanguagesActivity, the word
 * is spoken, and the recognised word replaces the input panel with the result panel. A
 * TextToSpeech engine is available there to read the word. The mic, hear, again and language
 * controls use listener classes shared with other screens, each given its own mode number.
 */
package com.Melrivex.Rtkeybrd;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import app.views.ClearOrMicClickListener;
import app.views.MultiActionClickListener;
import app.views.SwapClickListener;
import app.views.TranslateOrShareClickListener;

// Say a word in the chosen language, then hear how it is pronounced.
public class WordPronounceACtivity extends SpeechActivity {
    // Where LanguagesActivity keeps the language picked for this screen.
    static final String LANGUAGE_KEY = "translate_txt1";
    /**
     * Created in onCreate with no init listener and shut down in onDestroy.
     */
    public TextToSpeech textToSpeech;
    Binding binding;

    public static final class Binding {
        public final View inputLayout;
        public final View resultLayout;
        public final TextView wordText;
        public final TextView languageText;

        Binding(Activity activity) {
            inputLayout = activity.findViewById(R.id.inputLayout);
            resultLayout = activity.findViewById(R.id.resultLayout);
            wordText = activity.findViewById(R.id.wordText);
            languageText = activity.findViewById(R.id.languageText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_pronounce);
        binding = new Binding(this);
        textToSpeech = new TextToSpeech(this, null);
        // The mode numbers pick this screen's action inside listeners that TextTranslateActivity
        // and TranslateMainActivity also use.
        findViewById(R.id.mic).setOnClickListener(new ClearOrMicClickListener(this, 2));
        findViewById(R.id.hear).setOnClickListener(new MultiActionClickListener(this, 3));
        findViewById(R.id.again).setOnClickListener(new SwapClickListener(this, 3));
        binding.languageText.setOnClickListener(new TranslateOrShareClickListener(this, 2));
    }

    // Back from LanguagesActivity, the language picked there is the one to say words in.
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, so the label shows the stored choice or, with none, the
        // current sourceLanguage (English by default).
        sourceLanguage = LanguagesActivity.picked(this, LANGUAGE_KEY, sourceLanguage);
        // Set here rather than in onCreate, so the label refreshes each time the screen returns to
        // the front.
        binding.languageText.setText(sourceLanguage);
    }

    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }

    public Binding getBinding() {
        return binding;
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    // The word heard is shown in place of the input.
    @Override
    void onHeard(String text) {
        binding.wordText.setText(text);
        // INVISIBLE keeps the input panel's space in the layout, unlike GONE.
        binding.inputLayout.setVisibility(View.INVISIBLE);
        binding.resultLayout.setVisibility(View.VISIBLE);
    }
}
