/*
 * Stand-in for the outside input-method helper library that the keyboard and
 * ClearOrMicClickListener use (known there as ime.ImeHelper and icons.ImeHelper): it hands an
 * icon key's code to the keyboard's key listener.
 */
package icons;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.KeyboardView;

public class ImeHelper {
    public InputMethodService service;
    public KeyboardView.OnKeyboardActionListener listener;

    public ImeHelper(Context context, KeyboardView.OnKeyboardActionListener listener) {
        this.listener = listener;
    }

    public void onIconKey(IconKey key) {
        listener.onKey(key.code, null);
    }
}
