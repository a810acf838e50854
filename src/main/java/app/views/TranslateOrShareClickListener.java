/*
 * Routes a click by mode, casting owner to the type each mode expects. Mode 0 translates the input
 * of a TextTranslateActivity, and mode 1 shares the result text of a VoiceTextActivity through the
 * system chooser. Any other mode opens the language picker from a WordPronounceACtivity.
 */
package app.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Melrivex.Rtkeybrd.LanguagesActivity;
import com.Melrivex.Rtkeybrd.TextTranslateActivity;
import com.Melrivex.Rtkeybrd.VoiceTextActivity;
import com.Melrivex.Rtkeybrd.WordPronounceACtivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import tasks.TextTask;
import threads.Background;
import translator.SharedViewModel;

// mode picks the screen and action this listener was built for.
public final class TranslateOrShareClickListener implements View.OnClickListener {
    public TranslateOrShareClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        boolean hasText = false;
        switch (mode) {
            case 0:
                TextTranslateActivity activity = (TextTranslateActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                // Length is checked untrimmed, so whitespace-only input still goes on to
                // translation. Empty input gets an "Enter Text First" toast.
                if (activity.getBinding().inputText.getText().toString().length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    String text = activity.getBinding().inputText.getText().toString();
                    // Two things start from the same text: a TextTask with argument 1 on the
                    // shared background executor, and the view model's translation from the source
                    // to the target language.
                    Executor executor = Background.executor;
                    executor.execute(new TextTask(activity, text, 1));
                    SharedViewModel viewModel = activity.getViewModel();
                    String source = activity.sourceLanguage;
                    // Throws before translate is called if no source language is set.
                    Intrinsics.checkNotNull(source);
                    viewModel.translate(text, source, activity.getTargetedLanguage());
                    // The output area becomes visible as soon as the request is made.
                    activity.getBinding().outputLayout.setVisibility(View.VISIBLE);
                    return;
                }
                Toast.makeText(activity, "Enter Text First", Toast.LENGTH_SHORT).show();
                return;
            case 1: {
                VoiceTextActivity activity2 = (VoiceTextActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity2, "this$0");
                String textToShare = activity2.getBinding().resultText.getText().toString();
                // Empty text is shared as is, since no length check is made.
                Intrinsics.checkParameterIsNotNull(textToShare, "textToShare");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", textToShare);
                intent.setType("text/plain");
                // Launch failures are caught and reported by toast instead of crashing.
                Intent chooser = Intent.createChooser(intent, null);
                try {
                    activity2.startActivity(chooser);
                } catch (Exception e) {
                    Toast.makeText(activity2, "No app available to share text", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                Context activity3 = (WordPronounceACtivity) owner;
                Intrinsics.checkParameterIsNotNull(activity3, "this$0");
                Intent intent = new Intent(activity3, LanguagesActivity.class);
                // Both extras are fixed strings handed unchanged to LanguagesActivity.
                intent.putExtra("select_acti", "translate_txt");
                intent.putExtra("acti_selected", "1");
                activity3.startActivity(intent);
                return;
        }
    }
}
