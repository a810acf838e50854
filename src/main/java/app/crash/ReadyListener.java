/*
 * Overlay listener that turns overlay callbacks into events on the event hub. Hiding or closing
 * both lead to a single close event guarded by the closed flag, showing sends a status event, and
 * pause, stop and resume do nothing.
 */
package app.crash;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ReadyListener implements overlay.OverlayListener {
    public final OverlayEventHub handler;
    public final AtomicBoolean opened = new AtomicBoolean(false);
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public ReadyListener(OverlayEventHub handler) {
        this.handler = handler;
    }

    public final void notifyClosed() {
        // Once closed is set, later hide or close callbacks dispatch nothing.
        if (!this.closed.get()) {
            this.closed.set(true);
            EventHub handler = this.handler;
            Objects.requireNonNull(handler);
            // The close event carries code 5.
            handler.dispatch(new CodeEvent(5));
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onHidden() {
        notifyClosed();
    }

    @Override
    public final void onClosed(int i) {
        // Marks opened before the close path, so the flag is already true when the close event
        // goes out.
        this.opened.set(true);
        notifyClosed();
    }

    @Override
    public final void onShown() {
        EventHub handler = this.handler;
        Objects.requireNonNull(handler);
        // Sent on every show, with no once-only guard.
        handler.dispatch(new StatusEvent(2));
    }
}
