/*
 * Robolectric tests that drive the text-translation screen through the Screens helpers and check
 * what it shows, speaks, shares and asks for. Each test builds a fresh screen with screen(),
 * enters text and taps buttons by view id, then reads the result from the screen's binding, view
 * model, text-to-speech shadow or toasts. Translation finishes only after a wait, so translate()
 * polls until the output view has text. The expected strings assume English as the default source
 * language and Arabic as the default target.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;
import android.view.View;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextTranslateTest {
    /**
     * Each call builds a new screen through Screens.translator with the textTranslate id, so tests
     * share no screen state.
     */
    static TextTranslateActivity screen() throws ClassNotFoundException {
        return Screens.translator(R.id.textTranslate);
    }

    // Types the text, taps translate and waits for the translation to show.
    static void translate(TextTranslateActivity screen, String text) throws InterruptedException {
        Screens.type(screen, R.id.inputText, text);
        // The output is emptied first so the wait below passes only on a new result. Without this,
        // the second translate() in a test would return at once with the previous translation
        // still showing.
        screen.getBinding().outputText.setText("");
        Screens.click(screen, R.id.translate);
        Screens.waitUntil(() -> screen.getBinding().outputText.length() > 0);
    }

    static String output(TextTranslateActivity screen) {
        return screen.getBinding().outputText.getText().toString();
    }

    @Test
    public void typedTextComesBackTranslated() throws Exception {
        TextTranslateActivity screen = screen();
        translate(screen, "Good morning my friend");
        // The expected text replaces "Good", "morning" and "friend" in order and keeps "my"
        // unchanged.
        assertEquals("جيد صباح my صديق", output(screen));
        assertEquals(View.VISIBLE, screen.getBinding().outputLayout.getVisibility());
    }

    @Test
    public void emptyInputShowsToastAndAsksForNothing() throws Exception {
        TextTranslateActivity screen = screen();
        Screens.click(screen, R.id.translate);
        // The short sleep and the idle let any work the click started reach the main loop before
        // the asserts. That way a request sent by mistake would show up in the null checks below.
        Thread.sleep(50);
        Screens.idle();
        assertEquals("Enter Text First", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, screen.getBinding().outputLayout.getVisibility());
        // Both view model values stay null, which shows that no translation or language detection
        // ran for empty input.
        assertNull(screen.getViewModel().translation.getValue());
        assertNull(screen.getViewModel().language.getValue());
    }

    @Test
    public void typedTextsLanguageBecomesTheSourceLanguage() throws Exception {
        TextTranslateActivity screen = screen();
        // Before anything is typed, the source label shows the default, English.
        assertEquals("English", screen.getBinding().sourceLanguageText.getText().toString());
        translate(screen, "مرحبا");
        assertEquals("Arabic", screen.getBinding().sourceLanguageText.getText().toString());
        // The sourceLanguage field moves with the label. Typing English text afterwards moves both
        // back to English.
        assertEquals("Arabic", screen.sourceLanguage);
        translate(screen, "hello");
        assertEquals("English", screen.getBinding().sourceLanguageText.getText().toString());
    }

    @Test
    public void swapTradesTheLanguagesAndClearEmptiesTheInput() throws Exception {
        TextTranslateActivity screen = screen();
        Screens.click(screen, R.id.swap);
        assertEquals("Arabic", screen.getBinding().sourceLanguageText.getText().toString());
        assertEquals("English", screen.getBinding().targetLanguageText.getText().toString());
        // One tap on swap sets swapRotation to 180 degrees.
        assertEquals(180f, screen.swapRotation, 0f);
        translate(screen, "مرحبا صديق");
        // After the swap, Arabic input comes back in English.
        assertEquals("hello friend", output(screen));

        Screens.click(screen, R.id.clear);
        assertEquals("", screen.getBinding().inputText.getText().toString());
        assertEquals(View.INVISIBLE, screen.getBinding().outputLayout.getVisibility());
    }

    @Test
    public void speechFillsTheInputOnlyWithThePermission() throws Exception {
        TextTranslateActivity screen = screen();
        // Microphone access is granted here, so tapping mic should open the recogniser directly.
        Screens.microphone(true);
        Screens.click(screen, R.id.mic);
        Intent asked = Screens.hear(screen, "good evening");
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The recogniser is asked for "en" because the source language is still the English
        // default.
        assertEquals("en", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("good evening", screen.getBinding().inputText.getText().toString());

        Screens.microphone(false);
        Screens.click(screen, R.id.mic);
        // With access refused, tapping mic makes a RECORD_AUDIO request using the screen's own
        // request code.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        assertEquals(screen.recordAudioRequestCode, request.requestCode);
        // The latest start is the permission prompt: the recogniser is not asked.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void outputIsHeardInTheTargetLanguageAndShared() throws Exception {
        TextTranslateActivity screen = screen();
        Screens.click(screen, R.id.speak);
        // Tapping speak with no output yet makes text-to-speech say nothing.
        assertNull(shadowOf(screen.getTextToSpeech()).getLastSpokenText());

        translate(screen, "thanks");
        Screens.click(screen, R.id.speak);
        assertEquals("شكرا", shadowOf(screen.getTextToSpeech()).getLastSpokenText());
        // Speech uses the target language code, "ar", and not the source language.
        assertEquals("ar", screen.getMultiLanguage());
        Screens.click(screen, R.id.share);
        assertEquals("شكرا", Screens.shared(screen));
    }

    @Test
    public void expandOpensTheOutputToShare() throws Exception {
        TextTranslateActivity screen = screen();
        Screens.click(screen, R.id.expand);
        // Expanding with no output shows a toast and starts no activity.
        assertEquals("No Data Available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        translate(screen, "peace");
        // Screens.open taps expand and returns the activity it started, so its binding can be read
        // here.
        TextExpandActivity expanded = Screens.open(screen, R.id.expand);
        assertEquals("سلام", expanded.getBinding().expandedText.getText().toString());
        Screens.click(expanded, R.id.share);
        assertEquals("سلام", Screens.shared(expanded));
    }
}
