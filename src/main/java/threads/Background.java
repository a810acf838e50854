package threads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the one executor that background work across the app shares.
 */
public final class Background {
    // One thread, so tasks run in the order they were handed in.
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
