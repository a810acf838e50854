/*
 * Shared no-op CompletionListener that can be passed wherever a completion callback is required
 * but nothing should happen.
 */
package app.views;

import callbacks.CompletionListener;

public final class HomeCallback implements CompletionListener {
    public static final HomeCallback instance = new HomeCallback();

    @Override
    public final void onComplete() {
        // Nothing to do on completion.
    }
}
