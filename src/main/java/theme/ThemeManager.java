package theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

/**
 * Keeps the chosen keyboard theme in the app's own preference file (app_pref_name): its index
 * under theme_pref, and under theme_selected_pref whether the keyboard still has to rebuild for it.
 */
public final class ThemeManager {
    public static final ThemeManager instance = new ThemeManager();
    public SharedPreferences prefs;

    public SharedPreferences preferences(Context context) {
        // Opened once from the first context given and kept; later contexts are ignored.
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getString(R.string.app_pref_name), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    // Theme 2 when none was chosen, as the keyboard's own default.
    public int getInt(String key, Context context) {
        return preferences(context).getInt(key, 2);
    }

    public void putInt(String key, int value, Context context) {
        // commit writes synchronously, so the value is on disk before this returns.
        preferences(context).edit().putInt(key, value).commit();
    }

    public void putBoolean(String key, boolean value, Context context) {
        preferences(context).edit().putBoolean(key, value).commit();
    }
}
