/*
 * Connects a message router to an active-view handler and filters incoming maps by a hash.
 * registerListeners chains two path handlers onto the router's pending future and then stores the
 * handler. matchesHash accepts only maps whose "hashCode" entry equals expectedHash.
 */
package app.crash;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewTracker {
    public ActiveViewHandler activeViewListener;
    /**
     * Both handlers receive this tracker, so they can read activeViewListener once
     * registerListeners has set it.
     */
    public final UpdateActiveViewHandler updateListener = new UpdateActiveViewHandler(this);
    public final UntrackActiveViewHandler untrackListener = new UntrackActiveViewHandler(this);
    public final MessageRouter webview;
    public final Executor executor;
    public final String expectedHash;

    public ActiveViewTracker(String expectedHash, MessageRouter webview, Executor executor) {
        this.expectedHash = expectedHash;
        this.webview = webview;
        this.executor = executor;
    }

    /**
     * True only when map is non-null and its "hashCode" entry is non-empty and equal to
     * expectedHash; a null map or a missing entry gives false.
     */
    public static boolean matchesHash(ActiveViewTracker activeViewTracker, Map map) {
        if (map != null) {
            String str = (String) map.get("hashCode");
            if (!TextUtils.isEmpty(str) && str.equals(activeViewTracker.expectedHash)) {
                return true;
            }
        }
        return false;
    }

    public final void registerListeners(ActiveViewHandler handler) {
        MessageRouter router = this.webview;
        UpdateActiveViewHandler updateHandler = this.updateListener;
        // ensureOpen runs before each reassignment of pending. Each PathHandler is chained after
        // the router's current pending future, so the untrack path is queued after the update
        // path.
        router.ensureOpen();
        router.pending = FutureChains.then(router.pending, new PathHandler("/updateActiveView", updateHandler, 0),
                ExecutorPool.callbackExecutor);
        MessageRouter untrackRouter = this.webview;
        UntrackActiveViewHandler untrackHandler = this.untrackListener;
        untrackRouter.ensureOpen();
        untrackRouter.pending = FutureChains.then(untrackRouter.pending,
                new PathHandler("/untrackActiveViewUnit", untrackHandler, 0), ExecutorPool.callbackExecutor);
        this.activeViewListener = handler;
    }
}
