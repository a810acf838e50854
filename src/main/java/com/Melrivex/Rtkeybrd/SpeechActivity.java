/*
 * Gives voice input to the screens built on it. A subclass calls listen with a language name,
 * which LanguageCodes maps into a RecognizerIntent started for result. onActivityResult then hands
 * the first recognised string to the subclass's onHeard. Subclasses share sourceLanguage, which
 * starts as English.
 */
package com.Melrivex.Rtkeybrd;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import translator.LanguageCodes;

// A screen that hears speech through the platform's recogniser; what is heard goes to onHeard.
public abstract class SpeechActivity extends AppCompatActivity {
    public String sourceLanguage = "English";
    public String multiLanguage;
    /**
     * The request code that onActivityResult checks to pick out speech results.
     */
    public final int speechRequestCode = 1;
    public final int recordAudioRequestCode = 2;

    public String getMultiLanguage() {
        return multiLanguage;
    }

    // Asks the recogniser for speech in the named language.
    void listen(String language) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageCodes.langguageCode(language));
        try {
            // Without a recognition activity on the device, this throws ActivityNotFoundException,
            // which is shown as a toast.
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "This device does not support speech Recognition", Toast.LENGTH_SHORT).show();
        }
    }

    abstract void onHeard(String text);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored, and only the first, best-ranked match is
        // passed on.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && data != null) {
            onHeard(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }
}
