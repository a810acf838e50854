/* Stand-in for the ad SDK: binds listeners to an executor. */
package app.crash;

import java.util.Set;

public class ListenerSets {
    public static Set bindAll(ListenerSource source, TaskExecutor executor) { return null; }
}
