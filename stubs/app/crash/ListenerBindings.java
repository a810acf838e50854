/* Stand-in for the ad SDK: binds listeners to an executor. */
package app.crash;

import java.util.Set;

public class ListenerBindings {
    public static Set bindAll(Object listener, ListenerExecutor executor) { return null; }
}
