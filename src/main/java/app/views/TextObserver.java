/*
 * Applies each emitted string to a TextTranslateActivity by storing it as sourceLanguage and
 * showing it in the source label. A null value fails the parameter check before anything changes,
 * and a value that is not a String throws ClassCastException.
 */
package app.views;

import androidx.lifecycle.Observer;

import com.Melrivex.Rtkeybrd.TextTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextObserver implements Observer {
    public TextObserver(TextTranslateActivity activity) {
        this.activity = activity;
    }

    public final TextTranslateActivity activity;

    @Override
    public final void onChanged(Object value) {
        String language = (String) value;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkParameterIsNotNull(language, "string");
        activity.sourceLanguage = language;
        activity.getBinding().sourceLanguageText.setText(activity.sourceLanguage);
    }
}
