/* Stand-in for the ad SDK: its shared bindings. */
package core;

import app.crash.ExecutorBinding;

public class SharedBindings {
    public static ExecutorBinding executor;
    public static Object preferenceStore;
}
