/*
 * Stand-in for Material Components' password toggle (its text input layout end icon), which the
 * registry doesn't serve: the edit text it shows or masks, and its icon refresh.
 */
package widgets;

import android.widget.EditText;

public class PasswordToggle {
    public EditText editText;

    // The real widget redraws its eye icon; the stand-in has none.
    public void refreshIcon() {
    }
}
