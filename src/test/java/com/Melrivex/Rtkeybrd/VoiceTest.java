/*
 * Robolectric tests for the speech screens: voice-to-text, voice translation, and the microphone
 * check shared by all three speech screens. Screens.hear returns the intent the screen started and
 * feeds the given words back as the recognised result. The voice translation screen keeps a
 * messages list in which each utterance adds its heard text followed by its translation, and the
 * adapter mirrors that list. The last test loops over three screens and checks that each one asks
 * for RECORD_AUDIO when access is refused.
 */
package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.speech.RecognizerIntent;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VoiceTest {
    @Test
    public void voiceToTextRecordsSharesAndExpands() throws Exception {
        VoiceTextActivity screen = Screens.translator(R.id.voiceText);
        Screens.microphone(true);
        Screens.click(screen, R.id.record);
        // The recogniser is asked for the default source language, "en".
        assertEquals("en", Screens.hear(screen, "good evening").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("good evening", screen.getBinding().resultText.getText().toString());

        Screens.click(screen, R.id.share);
        assertEquals("good evening", Screens.shared(screen));
        TextExpandActivity expanded = Screens.open(screen, R.id.expand);
        assertEquals("good evening", expanded.getBinding().expandedText.getText().toString());
    }

    @Test
    public void voiceTranslationAddsWhatIsHeardAndItsTranslation() throws Exception {
        VoiceTranslationActivity screen = Screens.translator(R.id.voiceTranslation);
        Screens.microphone(true);
        Screens.click(screen, R.id.speak);
        assertEquals("en", Screens.hear(screen, "good night").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The translation arrives after a wait, so the test polls until the heard text and its
        // translation are both in the list.
        Screens.waitUntil(() -> screen.messages.size() == 2);
        // Index 0 holds what was heard and index 1 its translation. The adapter count matches the
        // list size.
        assertEquals(Arrays.asList("good night", "جيد ليلة"), screen.messages);
        assertEquals(2, screen.getAdapter().getCount());

        Screens.click(screen, R.id.swap);
        assertEquals("Arabic", screen.getBinding().sourceLanguageText.getText().toString());
        assertEquals("English", screen.getBinding().targetLanguageText.getText().toString());
        Screens.click(screen, R.id.speak);
        // After the swap, the recogniser is asked for Arabic, the new source language.
        assertEquals("ar", Screens.hear(screen, "شكرا").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Screens.waitUntil(() -> screen.messages.size() == 4);
        // Index 2 is the second heard phrase and index 3 is its English translation.
        assertEquals("thanks", screen.messages.get(3));

        Screens.click(screen, R.id.clear);
        // Clear empties both the list and the adapter.
        assertEquals(0, screen.messages.size());
        assertEquals(0, screen.getAdapter().getCount());
    }

    // Without the permission each microphone asks for it, with the screen's request code.
    @Test
    public void microphonesAskForThePermissionWhenItIsMissing() throws Exception {
        Screens.microphone(false);
        // The screens array and the mics array below line up by index: each entry pairs a screen
        // with the id of its microphone button.
        Activity[] screens = {Screens.translator(R.id.voiceText), Screens.translator(R.id.voiceTranslation), Screens.translator(R.id.wordPronounce)};
        int[] mics = {R.id.record, R.id.speak, R.id.mic};
        for (int i = 0; i < screens.length; i++) {
            Screens.click(screens[i], mics[i]);
            ShadowActivity.PermissionsRequest request = shadowOf(screens[i]).getLastRequestedPermission();
            assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
            // The cast works because all three screens extend SpeechActivity, which holds
            // recordAudioRequestCode.
            assertEquals(((SpeechActivity) screens[i]).recordAudioRequestCode, request.requestCode);
            // The last activity started is the permission prompt, not the recogniser.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screens[i]).getNextStartedActivityForResult().intent.getAction());
        }
    }
}
