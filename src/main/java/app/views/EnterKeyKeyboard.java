package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class EnterKeyKeyboard extends Keyboard {
    public TouchKey enterKey;

    /**
     * i is the keyboard XML resource handed on to Keyboard.
     */
    public EnterKeyKeyboard(Context context, int i) {
        super(context, i);
    }

    @Override
    public final Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row row, int i, int i10, XmlResourceParser xmlResourceParser) {
        // Every key is built as a TouchKey so the hit-test shift applies; with several newline
        // keys the last one parsed is kept, and none leaves enterKey null.
        TouchKey key = new TouchKey(resources, row, i, i10, xmlResourceParser);
        // Remember the key that sends a newline.
        if (key.codes[0] == 10) {
            this.enterKey = key;
        }
        return key;
    }

    public static final class TouchKey extends Keyboard.Key {
        public TouchKey(Resources resources, Keyboard.Row row, int i, int i10, XmlResourceParser xmlResourceParser) {
            super(resources, row, i, i10, xmlResourceParser);
        }

        @Override
        public final boolean isInside(int i, int i10) {
            // Keys with code -3 are hit-tested 10 pixels higher.
            return super.isInside(i, codes[0] == -3 ? i10 - 10 : i10);
        }
    }
}
