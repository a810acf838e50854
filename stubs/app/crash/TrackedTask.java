/* Stand-in for the ad SDK: a tracked task. */
package app.crash;

import android.content.Context;
import java.util.concurrent.Executor;

public class TrackedTask {
    public TrackedTask(Context a, Executor b, TaskTracker c) {}
}
