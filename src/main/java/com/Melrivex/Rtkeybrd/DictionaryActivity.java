/*
 * Looks words up in a dictionary screen. The search button passes the EditText's current text to
 * lookUp, which hides the meanings layout and runs Dictionary.lookup on the Background executor.
 * The result goes back to the UI thread through a ResultHolder read by DictionaryUpdateRunnable. A
 * TextToSpeech engine lives from onCreate to onDestroy.
 */
package com.Melrivex.Rtkeybrd;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import java.util.List;

import app.views.DictionaryUpdateRunnable;
import app.views.SpeakOrRecordClickListener;
import dictionary.Dictionary;
import refs.ResultHolder;
import threads.Background;

// Looks a word up in the dictionary and shows its meanings; the word can be heard.
public class DictionaryActivity extends AppCompatActivity {
    /**
     * Set on the meanings ListView in onCreate and starts empty.
     */
    public ArrayAdapter<String> adapter;
    public TextToSpeech textToSpeech;
    Binding binding;

    public static final class Binding {
        public final TextView wordTextview;
        public final TextView meaningTextview;
        public final View meaningsLayout;

        Binding(Activity activity) {
            wordTextview = activity.findViewById(R.id.wordTextview);
            meaningTextview = activity.findViewById(R.id.meaningTextview);
            meaningsLayout = activity.findViewById(R.id.meaningsLayout);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        binding = new Binding(this);
        // Created with no init listener; onDestroy shuts it down.
        textToSpeech = new TextToSpeech(this, null);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.meanings)).setAdapter(adapter);
        EditText searchText = findViewById(R.id.searchText);
        // searchText is read when the button is clicked, so each click looks up whatever is typed
        // at that moment.
        findViewById(R.id.search).setOnClickListener(v -> lookUp(searchText.getText().toString()));
        findViewById(R.id.hear).setOnClickListener(new SpeakOrRecordClickListener(this, 0));
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity goes; skipping this leaks the engine's
        // service connection.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    public Binding getBinding() {
        return binding;
    }

    // The entries found show through DictionaryUpdateRunnable; none found says so.
    void lookUp(String word) {
        // Hides the previous meanings while the new lookup runs.
        binding.meaningsLayout.setVisibility(View.INVISIBLE);
        ResultHolder result = new ResultHolder();
        // Dictionary.lookup runs off the main thread, and its result reaches the UI step through
        // the holder.
        Background.executor.execute(() -> {
            result.value = Dictionary.lookup(word);
            // The value is treated as a List. An empty one shows the toast, and the update
            // runnable is still posted afterwards.
            if (((List<?>) result.value).isEmpty()) {
                runOnUiThread(() -> Toast.makeText(this, R.string.no_word_found, Toast.LENGTH_SHORT).show());
            }
            // Posted after any toast, so on the UI thread the toast runs first and the update
            // second.
            runOnUiThread(new DictionaryUpdateRunnable(result, this));
        });
    }
}
