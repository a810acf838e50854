package tasks;

import com.Melrivex.Rtkeybrd.TextTranslateActivity;

import translator.LanguageCodes;

/**
 * Works out which language the typed text is in, Arabic when it holds Arabic letters and English
 * otherwise, and hands it to the screen's view model, whose observer makes it the source language.
 */
public final class TextTask implements Runnable {
    public final TextTranslateActivity activity;
    public final String text;

    // mode is 1, the text screen's source language, its only use.
    public TextTask(TextTranslateActivity activity, String text, int mode) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        boolean arabic = false;
        // One Arabic character is enough: mixed text counts as Arabic, and empty text counts as
        // English.
        for (int i = 0; i < text.length() && !arabic; i++) {
            arabic = Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.ARABIC;
        }
        // postValue works off the main thread. names must hold English at 0 and Arabic at 1.
        activity.getViewModel().language.postValue(LanguageCodes.names[arabic ? 1 : 0]);
    }
}
