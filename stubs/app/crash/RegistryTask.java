/* Stand-in for the ad SDK: a registry task. */
package app.crash;

import android.content.Context;
import java.util.concurrent.Executor;

public class RegistryTask {
    public RegistryTask(Context a, HandlerRegistry b, Executor c) {}
}
