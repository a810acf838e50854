/* Stand-in for the ad SDK: a tracked job. */
package app.crash;

import android.content.Context;
import java.util.concurrent.Executor;

public class TrackedJob {
    public TrackedJob(Context a, Executor b, TaskTracker c) {}
}
