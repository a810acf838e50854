package com.Melrivex.Rtkeybrd;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

// Walks the screens as the app joins them, and answers for the user.
final class Screens {
    static Main2Activity home() {
        return Robolectric.buildActivity(Main2Activity.class).setup().get();
    }

    // Clicks the view with the id, then opens the screen that the click started.
    static <T extends Activity> ActivityController<T> start(Activity from, int id) throws ClassNotFoundException {
        // Idling lets the click's posted work start the next screen before it is read.
        from.findViewById(id).performClick();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    static <T extends Activity> T open(Activity from, int id) throws ClassNotFoundException {
        return Screens.<T>start(from, id).get();
    }

    /**
     * Home, then the translator menu, then the screen behind id.
     */
    static <T extends Activity> T translator(int id) throws ClassNotFoundException {
        return open(open(home(), R.id.translator), id);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void microphone(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        }
    }

    // The recogniser that the screen asked for hears the text; returns what it was asked.
    static Intent hear(Activity activity, String text) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(text)));
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, heard);
        return asked.intent;
    }

    // The text that the screen handed to the share chooser.
    static String shared(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the send intent, and only that one carries the text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs the main loop until done holds, while background work goes on (at most 3 seconds).
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // 300 rounds of 10 ms; if done never holds it returns without failing, and the caller's
        // own checks show it.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }
}
