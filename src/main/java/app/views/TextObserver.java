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
    public final void onChanged(Object obj) {
        TextTranslateActivity activity2 = this.activity;
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(activity2, "this$0");
        // A null language value fails here; otherwise it becomes the source language and its label
        // is updated.
        Intrinsics.checkParameterIsNotNull(str, "string");
        activity2.sourceLanguage = str;
        activity2.getBinding().sourceLanguageText.setText(activity2.sourceLanguage);
    }
}
