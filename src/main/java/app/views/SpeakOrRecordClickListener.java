/*
 * Dispatches one click handler by mode over four owner types, casting owner to the type each mode
 * expects. Mode 0 reads the looked-up word aloud on the dictionary screen, and mode 1 shares the
 * expanded text through the system chooser. Mode 2 launches speech recognition in the voice-text
 * screen's source language after a record-audio check. Any other mode toggles a dropdown.
 */
package app.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Melrivex.Rtkeybrd.DictionaryActivity;
import com.Melrivex.Rtkeybrd.TextExpandActivity;
import com.Melrivex.Rtkeybrd.VoiceTextActivity;

import kotlin.jvm.internal.Intrinsics;
import translator.LanguageCodes;
import widgets.DropdownToggle;

// mode picks the screen and action this listener was built for.
public final class SpeakOrRecordClickListener implements View.OnClickListener {
    public SpeakOrRecordClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DictionaryActivity activity = (DictionaryActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                Intrinsics.checkExpressionValueIsNotNull(activity.getBinding().wordTextview.toString(), "binding.wordTextview.toString()");
                TextToSpeech textToSpeech = activity.textToSpeech;
                // A click before the dictionary screen has a text-to-speech engine throws here.
                Intrinsics.checkNotNull(textToSpeech);
                // The word is queued after anything already being spoken instead of cutting it
                // off.
                textToSpeech.speak(activity.getBinding().wordTextview.getText().toString(), TextToSpeech.QUEUE_ADD, null);
                return;
            case 1: {
                TextExpandActivity activity2 = (TextExpandActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity2, "this$0");
                // Shared even if empty, since no length check is made.
                String text = activity2.getBinding().expandedText.getText().toString();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("text/plain");
                // The chooser shows the app picker on every share. Any failure to launch is caught
                // and reported by toast.
                Intent chooser = Intent.createChooser(intent, null);
                try {
                    activity2.startActivity(chooser);
                } catch (Exception e) {
                    Toast.makeText(activity2, "No app available to share text", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2:
                VoiceTextActivity activity3 = (VoiceTextActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity3, "this$0");
                if (ContextCompat.checkSelfPermission(activity3, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    String languageCode = LanguageCodes.langguageCode(activity3.sourceLanguage);
                    Intrinsics.checkExpressionValueIsNotNull(languageCode, "langguageCode(sourceLanguage)");
                    // The code is stored on the activity first and then read back from the field
                    // for the intent.
                    activity3.multiLanguage = languageCode;
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    String str = activity3.multiLanguage;
                    // Each read of multiLanguage is null-checked. A null value throws an
                    // uninitialized-property exception instead of starting recognition.
                    if (str != null) {
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        String str2 = activity3.multiLanguage;
                        if (str2 != null) {
                            intent.putExtra("android.speech.extra.LANGUAGE", str2);
                            intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                            try {
                                // The recognized text returns to the activity's onActivityResult
                                // under speechRequestCode. A device without a recognizer raises
                                // ActivityNotFoundException, which is reported by toast.
                                activity3.startActivityForResult(intent, activity3.speechRequestCode);
                                return;
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(activity3, "This device does not support speech Recognition", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("multiLanguage");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("multiLanguage");
                        throw null;
                    }
                } else {
                    // Only the permission is requested, and recognition is not started from this
                    // branch.
                    ActivityCompat.requestPermissions(activity3, new String[]{"android.permission.RECORD_AUDIO"}, activity3.recordAudioRequestCode);
                    return;
                }
            // Any mode above 2 treats owner as a DropdownToggle.
            default:
                ((DropdownToggle) owner).toggle();
                return;
        }
    }
}
