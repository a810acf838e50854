/*
 * Dispatches one click handler to four actions chosen by mode, casting owner to the type that mode
 * expects. Mode 0 clears the text-translation input and hides its output. Mode 1 opens the
 * text-translation screen, and mode 2 starts speech recognition for the word-pronunciation screen.
 * Any other mode forwards an icon key to an IME helper. A wrong pairing of mode and owner type
 * fails with ClassCastException at click time.
 */
package app.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Melrivex.Rtkeybrd.TextTranslateActivity;
import com.Melrivex.Rtkeybrd.TranslateMainActivity;
import com.Melrivex.Rtkeybrd.WordPronounceACtivity;

import java.util.Objects;

import icons.IconKey;
import icons.IconKeyView;
import icons.ImeHelper;
import kotlin.jvm.internal.Intrinsics;
import translator.LanguageCodes;

// mode picks the screen and action this listener was built for.
public final class ClearOrMicClickListener implements View.OnClickListener {
    public ClearOrMicClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TextTranslateActivity activity = (TextTranslateActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                activity.getBinding().inputText.setText("");
                // INVISIBLE rather than GONE, so the output area keeps its space in the layout.
                activity.getBinding().outputLayout.setVisibility(View.INVISIBLE);
                return;
            case 1:
                TranslateMainActivity activity2 = (TranslateMainActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity2, "this$0");
                activity2.startActivity(new Intent(activity2, TextTranslateActivity.class));
                return;
            case 2:
                WordPronounceACtivity activity3 = (WordPronounceACtivity) owner;
                Intrinsics.checkParameterIsNotNull(activity3, "this$0");
                // Speech recognition starts only while record-audio is granted; otherwise it is
                // asked for.
                if (ContextCompat.checkSelfPermission(activity3, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    // The language code is stored on the activity first, because the intent reads
                    // it back through getMultiLanguage.
                    String languageCode = LanguageCodes.langguageCode(activity3.sourceLanguage);
                    Intrinsics.checkExpressionValueIsNotNull(languageCode, "langguageCode(sourceLanguage)");
                    activity3.multiLanguage = languageCode;
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", activity3.getMultiLanguage());
                    intent.putExtra("android.speech.extra.PROMPT", "Speak now");
                    try {
                        // The recognized speech comes back to the activity's onActivityResult
                        // under speechRequestCode. With no recognizer installed,
                        // startActivityForResult throws ActivityNotFoundException, which is shown
                        // as a short toast.
                        activity3.startActivityForResult(intent, activity3.speechRequestCode);
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity3, "This device does not support speech Recognition", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // The answer arrives in the activity's permission callback tagged with
                    // recordAudioRequestCode. Recognition is not started from this branch.
                    ActivityCompat.requestPermissions(activity3, new String[]{"android.permission.RECORD_AUDIO"}, activity3.recordAudioRequestCode);
                    return;
                }
            default:
                ImeHelper helper = (ImeHelper) owner;
                Objects.requireNonNull(helper);
                IconKey keyIconKey;
                // An IconKeyView supplies its key directly, and any other view must carry an
                // IconKey as its tag.
                if (view instanceof IconKeyView) {
                    keyIconKey = ((IconKeyView) view).getIconKey();
                } else {
                    Object tag = view.getTag();
                    // Untagged views, and a helper with no listener, are ignored. The listener
                    // check runs only on this branch, not for IconKeyView clicks.
                    if (tag == null || helper.listener == null) {
                        return;
                    }
                    // A tag of any other type throws ClassCastException here.
                    keyIconKey = (IconKey) tag;
                }
                helper.onIconKey(keyIconKey);
                return;
        }
    }
}
