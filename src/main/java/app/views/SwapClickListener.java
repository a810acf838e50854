/*
 * Handles four clicks selected by mode. Modes 0 and 2 swap source and target languages on the
 * text-translation and voice-translation screens, spinning the clicked view half a turn. Mode 1
 * opens the dictionary, showing a full-screen ad first when one is loaded. Any other mode resets
 * the word-pronunciation screen to its input state and stops speech.
 */
package app.views;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;

import com.Melrivex.Rtkeybrd.DictionaryActivity;
import com.Melrivex.Rtkeybrd.TextTranslateActivity;
import com.Melrivex.Rtkeybrd.TranslateMainActivity;
import com.Melrivex.Rtkeybrd.VoiceTranslationActivity;
import com.Melrivex.Rtkeybrd.WordPronounceACtivity;

import ads.FullScreenAd;
import kotlin.jvm.internal.Intrinsics;

// mode picks the screen and action this listener was built for.
public final class SwapClickListener implements View.OnClickListener {
    public SwapClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TextTranslateActivity activity = (TextTranslateActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                Intrinsics.checkParameterIsNotNull(view, "view");
                // Each spin starts where the last ended, and the stored angle grows by 180. With
                // setFillAfter the view keeps its turned position. If swapRotation starts at 0,
                // the first tap goes 0 to 180 and the second 180 to 360.
                float fromDegrees = activity.swapRotation;
                // Pivots of 0.5 relative to the view turn it about its own center over 500 ms.
                RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, fromDegrees + 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(500);
                rotateAnimation.setFillAfter(true);
                view.startAnimation(rotateAnimation);
                activity.swapRotation += 180.0f;
                String previousSource = activity.sourceLanguage;
                activity.sourceLanguage = activity.getTargetedLanguage();
                // Throws if no source language was set.
                Intrinsics.checkNotNull(previousSource);
                activity.targetedLanguage = previousSource;
                // Labels are refreshed from the swapped fields, so swapping source "English" and
                // target "German" shows source "German" and target "English".
                activity.getBinding().sourceLanguageText.setText(activity.sourceLanguage);
                activity.getBinding().targetLanguageText.setText(activity.getTargetedLanguage());
                return;
            case 1:
                TranslateMainActivity activity2 = (TranslateMainActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity2, "this$0");
                FullScreenAd ad = activity2.fullScreenAd;
                // With an ad loaded, this branch shows it and attaches an AdCallback for the
                // activity, set after show is called, instead of starting the dictionary directly.
                if (ad != null) {
                    ad.show(activity2);
                    FullScreenAd shownAd = activity2.fullScreenAd;
                    Intrinsics.checkNotNull(shownAd);
                    shownAd.setCallback(new TranslateMainActivity.AdCallback(activity2));
                    return;
                }
                activity2.startActivity(new Intent(activity2, DictionaryActivity.class));
                return;
            case 2:
                VoiceTranslationActivity activity3 = (VoiceTranslationActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity3, "this$0");
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                float startDegrees = activity3.swapRotation;
                RotateAnimation rotateAnimation2 = new RotateAnimation(startDegrees, startDegrees + 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation2.setDuration(500);
                rotateAnimation2.setFillAfter(true);
                view.startAnimation(rotateAnimation2);
                activity3.swapRotation += 180.0f;
                String oldSource = activity3.sourceLanguage;
                activity3.sourceLanguage = activity3.targetLanguage;
                // Unlike mode 0, the old source is swapped in without a null check.
                activity3.targetLanguage = oldSource;
                activity3.getBinding().sourceLanguageText.setText(activity3.sourceLanguage);
                activity3.getBinding().targetLanguageText.setText(activity3.targetLanguage);
                return;
            default:
                WordPronounceACtivity activity4 = (WordPronounceACtivity) owner;
                Intrinsics.checkParameterIsNotNull(activity4, "this$0");
                // Hides the result, shows the input and clears the word, putting the screen back
                // into entry mode.
                activity4.getBinding().resultLayout.setVisibility(View.INVISIBLE);
                activity4.getBinding().inputLayout.setVisibility(View.VISIBLE);
                activity4.getBinding().wordText.setText("");
                // Speech is stopped only when the engine field is set, so a reset before the
                // engine exists skips this step.
                if (activity4.textToSpeech != null) {
                    activity4.getTextToSpeech().stop();
                }
                return;
        }
    }
}
