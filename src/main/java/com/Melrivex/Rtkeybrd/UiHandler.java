package com.Melrivex.Rtkeybrd;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the keyboard's posted work on the main thread.
 */
public class UiHandler extends Handler {
    public UiHandler() {
        // Bound to the main looper whatever thread creates it, so posted work always runs on the
        // main thread.
        super(Looper.getMainLooper());
    }
}
