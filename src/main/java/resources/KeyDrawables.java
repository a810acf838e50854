package resources;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class KeyDrawables {
    // The face of a special key: plain light grey.
    public static Drawable getDrawable() {
        // A new drawable on each call, so keys never share one.
        return new ColorDrawable(Color.LTGRAY);
    }
}
