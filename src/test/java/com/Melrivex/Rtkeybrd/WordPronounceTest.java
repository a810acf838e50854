/*
 * Robolectric test of the word pronunciation screen, covering language choice, recognition,
 * playback and reset. It reaches the screen from home through the translator and keeps an
 * ActivityController so it can pause and resume the screen. A language is picked in
 * LanguagesActivity, and then the recognised word must be shown, spoken back and cleared.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WordPronounceTest {
    @Test
    public void wordIsSaidHeardAndStartedAgainInTheChosenLanguage() throws Exception {
        // The controller, not just the activity, is kept so the test can drive the pause and
        // resume below.
        ActivityController<WordPronounceACtivity> controller = Screens.start(Screens.open(Screens.home(), R.id.translator), R.id.wordPronounce);
        WordPronounceACtivity screen = controller.get();
        assertEquals("English", screen.getBinding().languageText.getText().toString());

        LanguagesActivity languages = Screens.open(screen, R.id.languageText);
        ListView list = languages.findViewById(R.id.languages);
        // Clicking list position 1 picks Arabic and closes the language list.
        list.performItemClick(null, 1, 1);
        assertTrue(languages.isFinishing());
        // The label only shows the new language after this pause and resume, so the screen reads
        // the chosen language when it resumes.
        controller.pause().resume();
        assertEquals("Arabic", screen.getBinding().languageText.getText().toString());

        Screens.microphone(true);
        Screens.click(screen, R.id.mic);
        // The recogniser is asked for "ar", the language just chosen.
        assertEquals("ar", Screens.hear(screen, "كتاب").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("كتاب", screen.getBinding().wordText.getText().toString());
        // Once a word is heard, the input layout hides and the result layout shows.
        assertEquals(View.INVISIBLE, screen.getBinding().inputLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().resultLayout.getVisibility());

        Screens.click(screen, R.id.hear);
        assertEquals("كتاب", shadowOf(screen.getTextToSpeech()).getLastSpokenText());

        // Tapping again clears the word, swaps the layouts back and stops speech.
        Screens.click(screen, R.id.again);
        assertEquals("", screen.getBinding().wordText.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().inputLayout.getVisibility());
        assertEquals(View.INVISIBLE, screen.getBinding().resultLayout.getVisibility());
        assertTrue(shadowOf(screen.getTextToSpeech()).isStopped());
    }
}
