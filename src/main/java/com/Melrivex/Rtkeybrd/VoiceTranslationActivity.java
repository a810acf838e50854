/*
 * Translates a spoken conversation both ways. startListening picks the language to hear, and
 * onHeard adds the recognised text to messages and asks the SharedViewModel to translate it in the
 * direction targetSide sets. The translation observer appends each result. messages is the same
 * list the Adapter shows, so each add followed by refresh grows the list view.
 */
package com.Melrivex.Rtkeybrd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import java.util.ArrayList;
import java.util.List;

import app.views.MultiActionClickListener;
import app.views.ShareOrPermissionClickListener;
import app.views.SwapClickListener;
import translator.SharedViewModel;

// A spoken conversation: each thing heard is added, then its translation into the other language.
public class VoiceTranslationActivity extends SpeechActivity {
    /**
     * The other side's language; defaults to Arabic.
     */
    public String targetLanguage = "Arabic";
    /**
     * When true, onHeard treats heard text as targetLanguage and translates it into
     * sourceLanguage.
     */
    public boolean targetSide;
    public float swapRotation;
    /**
     * ArrayAdapter keeps this list itself rather than a copy, so adding here changes what the
     * Adapter shows.
     */
    public final List<String> messages = new ArrayList<>();
    Adapter adapter;
    Binding binding;
    SharedViewModel viewModel;

    public static final class Binding {
        public final TextView sourceLanguageText;
        public final TextView targetLanguageText;

        Binding(Activity activity) {
            sourceLanguageText = activity.findViewById(R.id.sourceLanguageText);
            targetLanguageText = activity.findViewById(R.id.targetLanguageText);
        }
    }

    // Shows the messages, a line each.
    public static final class Adapter extends ArrayAdapter<String> {
        Adapter(Context context, List<String> messages) {
            super(context, android.R.layout.simple_list_item_1, messages);
        }

        public void refresh() {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_translation);
        binding = new Binding(this);
        binding.sourceLanguageText.setText(sourceLanguage);
        binding.targetLanguageText.setText(targetLanguage);
        // The adapter shares messages, so adding to the list and calling refresh updates the view.
        adapter = new Adapter(this, messages);
        ((ListView) findViewById(R.id.conversation)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SharedViewModel.class);
        // Each translation is appended after the heard text that produced it; hearing one sentence
        // adds two rows, the sentence and then its translation.
        viewModel.translation.observe(this, text -> {
            messages.add(text);
            adapter.refresh();
        });
        findViewById(R.id.speak).setOnClickListener(new ShareOrPermissionClickListener(this, 1));
        findViewById(R.id.swap).setOnClickListener(new SwapClickListener(this, 2));
        findViewById(R.id.clear).setOnClickListener(new MultiActionClickListener(this, 2));
    }

    public Binding getBinding() {
        return binding;
    }

    public Adapter getAdapter() {
        return adapter;
    }

    // side 0 listens in the source language, 1 in the target language.
    public void startListening(int side) {
        // Any side other than 0, such as 1, listens in targetLanguage.
        listen(side == 0 ? sourceLanguage : targetLanguage);
    }

    @Override
    void onHeard(String text) {
        // The heard text is shown before the translation is requested.
        messages.add(text);
        adapter.refresh();
        // With source English and target Arabic, false translates English into Arabic and true
        // translates Arabic into English.
        if (targetSide) {
            viewModel.translate(text, targetLanguage, sourceLanguage);
        } else {
            viewModel.translate(text, sourceLanguage, targetLanguage);
        }
    }
}
