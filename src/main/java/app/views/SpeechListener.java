/*
 * Receives the platform SpeechRecognizer's callbacks for the keyboard service's mic panel. Only
 * results and errors act, and both end in closePanel. closePanel clears service.micActive, hides
 * micLayout and shows buttonLayout again, so the mic panel and the button row swap back.
 */
package app.views;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.Melrivex.Rtkeybrd.MainSftKeybrd;

import java.util.List;

/**
 * Types the best match that the recogniser heard into the editor, then closes the mic panel. An
 * error closes the panel too.
 */
public final class SpeechListener implements RecognitionListener {
    public SpeechListener(MainSftKeybrd service) {
        this.service = service;
    }

    public final MainSftKeybrd service;

    @Override
    public final void onResults(Bundle results) {
        List<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        InputConnection ic = service.getCurrentInputConnection();
        // The recogniser may return no list or an empty one, and the editor connection may be
        // gone; then nothing is typed, but the panel still closes.
        if (matches != null && !matches.isEmpty() && ic != null) {
            // With newCursorPosition 1, commitText leaves the cursor just after the inserted text.
            ic.commitText(matches.get(0), 1);
        }
        closePanel();
    }

    @Override
    public final void onError(int error) {
        closePanel();
    }

    public final void closePanel() {
        // Resets the flag the service keeps while the mic panel is open.
        service.micActive = false;
        service.micLayout.setVisibility(View.INVISIBLE);
        service.buttonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The remaining callbacks are required by RecognitionListener but left empty, so readiness,
     * sound levels, buffers and partial results are ignored.
     */
    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }
}
