/*
 * Translates text on a screen built on SpeechActivity. A SharedViewModel kept for this activity
 * feeds translations into outputText and language changes into TextObserver. Buttons use listener
 * classes shared with other screens, each told by a mode number which screen it serves. The mic
 * path runs through startSpeechInput to listen with sourceLanguage, and what is heard lands in
 * onHeard.
 */
package com.Melrivex.Rtkeybrd;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import app.views.ClearOrMicClickListener;
import app.views.ExpandClickListener;
import app.views.MicClickListener;
import app.views.MultiActionClickListener;
import app.views.ShareOrPermissionClickListener;
import app.views.SwapClickListener;
import app.views.TextObserver;
import app.views.TranslateOrShareClickListener;
import translator.SharedViewModel;

// Translates typed or spoken text from the source language into the target language.
public class TextTranslateActivity extends SpeechActivity {
    /**
     * Defaults to Arabic, while the inherited source defaults to English; onCreate sets both
     * labels from these fields.
     */
    public String targetedLanguage = "Arabic";
    public float swapRotation;
    /**
     * Created in onCreate with no init listener and shut down in onDestroy.
     */
    public TextToSpeech textToSpeech;
    Binding binding;
    SharedViewModel viewModel;

    public static final class Binding {
        public final EditText inputText;
        public final View outputLayout;
        public final TextView outputText;
        public final TextView sourceLanguageText;
        public final TextView targetLanguageText;

        Binding(Activity activity) {
            inputText = activity.findViewById(R.id.inputText);
            outputLayout = activity.findViewById(R.id.outputLayout);
            outputText = activity.findViewById(R.id.outputText);
            sourceLanguageText = activity.findViewById(R.id.sourceLanguageText);
            targetLanguageText = activity.findViewById(R.id.targetLanguageText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_translate);
        binding = new Binding(this);
        textToSpeech = new TextToSpeech(this, null);
        // NewInstanceFactory builds SharedViewModel through its no-argument constructor, and the
        // provider keeps one instance for this activity across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SharedViewModel.class);
        // LiveData calls this only while the activity is at least started, and delivers the latest
        // value again when it comes back.
        viewModel.translation.observe(this, text -> binding.outputText.setText(text));
        // Language values, such as the one TextTask posts, go to TextObserver.
        viewModel.language.observe(this, new TextObserver(this));
        binding.sourceLanguageText.setText(sourceLanguage);
        binding.targetLanguageText.setText(targetedLanguage);
        // The mode number selects this screen's behaviour inside a listener other screens also
        // use; TranslateOrShareClickListener gets 0 here and 1 in VoiceTextActivity.
        findViewById(R.id.translate).setOnClickListener(new TranslateOrShareClickListener(this, 0));
        findViewById(R.id.clear).setOnClickListener(new ClearOrMicClickListener(this, 0));
        findViewById(R.id.mic).setOnClickListener(new MicClickListener(this));
        findViewById(R.id.speak).setOnClickListener(new MultiActionClickListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new ShareOrPermissionClickListener(this, 0));
        findViewById(R.id.expand).setOnClickListener(new ExpandClickListener(this, 0));
        findViewById(R.id.swap).setOnClickListener(new SwapClickListener(this, 0));
    }

    @Override
    protected void onDestroy() {
        // Releases the engine before the activity goes.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    public Binding getBinding() {
        return binding;
    }

    public SharedViewModel getViewModel() {
        return viewModel;
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public String getTargetedLanguage() {
        return targetedLanguage;
    }

    /**
     * Listens in whatever sourceLanguage holds when called, so a changed source applies from the
     * next mic press.
     */
    public void startSpeechInput() {
        listen(sourceLanguage);
    }

    // What is heard fills the input.
    @Override
    void onHeard(String text) {
        // Replaces the typed input rather than adding to it.
        binding.inputText.setText(text);
    }
}
