/*
 * Keyboard built from an XML layout in which every key is created as a TouchKey. While the layout
 * is parsed, the key whose first code is 10 is kept in enterKey, and cancel keys get a shifted
 * touch area.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class EnterKeyKeyboard extends Keyboard {
    /**
     * Stays null when no key has code 10. If several keys do, the last one parsed wins.
     */
    public TouchKey enterKey;

    /**
     * xmlLayoutResId is the keyboard XML resource handed on to Keyboard.
     */
    public EnterKeyKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    public final Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
        TouchKey key = new TouchKey(resources, row, x, y, xmlResourceParser);
        // Remember the key that sends a newline.
        if (key.codes[0] == 10) {
            this.enterKey = key;
        }
        return key;
    }

    public static final class TouchKey extends Keyboard.Key {
        public TouchKey(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
            super(resources, row, x, y, xmlResourceParser);
        }

        /**
         * For KEYCODE_CANCEL, a touch at y=50 is checked against the key's bounds as y=40. The hit
         * area therefore reaches 10 pixels below the key's bottom edge and loses 10 pixels at its
         * top.
         */
        @Override
        public final boolean isInside(int x, int y) {
            // Cancel keys are hit-tested 10 pixels higher.
            return super.isInside(x, codes[0] == Keyboard.KEYCODE_CANCEL ? y - 10 : y);
        }
    }
}
