/*
 * Stand-in for the ad service's full-screen ad (not rebuilt here): load gives an ad at once, and
 * show reports it closed on a later turn of the main loop, to the callback set by then.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class FullScreenAd {
    public interface Callback {
        void onAdClosed();
    }

    private Callback callback;

    public static FullScreenAd load(Context context) {
        return new FullScreenAd();
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdClosed();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
