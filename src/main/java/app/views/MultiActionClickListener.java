/*
 * Routes one click handler to five actions chosen by mode, casting owner to the type that mode
 * expects. Modes 0 and 3 speak text through the owner screen's text-to-speech, in a language taken
 * from that screen. Mode 1 opens the voice-text screen, and mode 2 empties the voice-translation
 * conversation. Any other mode flips a password field between hidden and shown.
 */
package app.views;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.Melrivex.Rtkeybrd.TextTranslateActivity;
import com.Melrivex.Rtkeybrd.TranslateMainActivity;
import com.Melrivex.Rtkeybrd.VoiceTextActivity;
import com.Melrivex.Rtkeybrd.VoiceTranslationActivity;
import com.Melrivex.Rtkeybrd.WordPronounceACtivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import translator.LanguageCodes;
import widgets.PasswordToggle;

// mode picks the screen and action this listener was built for.
public final class MultiActionClickListener implements View.OnClickListener {
    public MultiActionClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // Shared flag. In mode 0 it ends up meaning the output has text, and in the default branch
        // it means the field currently hides its text.
        boolean flag = true;
        switch (mode) {
            case 0:
                TextTranslateActivity activity = (TextTranslateActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                String text = activity.getBinding().outputText.getText().toString();
                // Empty output means nothing is spoken and the click is ignored without a message.
                if (text.length() <= 0) {
                    flag = false;
                }
                if (flag) {
                    String languageCode = LanguageCodes.langguageCode(activity.getTargetedLanguage());
                    Intrinsics.checkExpressionValueIsNotNull(languageCode, "langguageCode(targetedLanguage)");
                    // The code is stored on the activity and read back through getMultiLanguage
                    // for setLanguage, so the field holds the target language from here on.
                    activity.multiLanguage = languageCode;
                    // The voice switches to the target language first.
                    activity.getTextToSpeech().setLanguage(Locale.forLanguageTag(activity.getMultiLanguage()));
                    // QUEUE_FLUSH drops anything still queued or being spoken, so a repeated tap
                    // restarts the speech instead of stacking it.
                    activity.getTextToSpeech().speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                    return;
                }
                return;
            case 1:
                TranslateMainActivity activity2 = (TranslateMainActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, VoiceTextActivity.class));
                return;
            case 2:
                VoiceTranslationActivity activity3 = (VoiceTranslationActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity3, "this$0");
                // The list is emptied before the adapter refresh, so the view redraws with no
                // messages.
                activity3.messages.clear();
                activity3.getAdapter().refresh();
                return;
            case 3:
                WordPronounceACtivity activity4 = (WordPronounceACtivity) owner;
                Intrinsics.checkParameterIsNotNull(activity4, "this$0");
                // Unlike mode 0, an empty word is not checked for and is passed to speak as is.
                // Here the source language, not the target, sets the voice.
                String word = activity4.getBinding().wordText.getText().toString();
                String sourceCode = LanguageCodes.langguageCode(activity4.sourceLanguage);
                Intrinsics.checkExpressionValueIsNotNull(sourceCode, "langguageCode(sourceLanguage)");
                activity4.multiLanguage = sourceCode;
                activity4.getTextToSpeech().setLanguage(Locale.forLanguageTag(activity4.getMultiLanguage()));
                activity4.getTextToSpeech().speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
                return;
            default:
                PasswordToggle toggle = (PasswordToggle) owner;
                TextView textView = toggle.editText;
                if (textView != null) {
                    // The selection end is saved before the transformation method is swapped and
                    // restored after. A negative value means no selection, and it is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    if (!(textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        flag = false;
                    }
                    // Hidden text becomes visible and visible text becomes hidden.
                    toggle.editText.setTransformationMethod(flag ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }
                    // Called after the swap so the icon matches the new hidden or shown state.
                    toggle.refreshIcon();
                }
        }
    }
}
