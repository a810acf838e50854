/* Stand-in for the ad SDK: a source of execution info. */
package app.crash;

import java.util.concurrent.Executor;

public interface ExecutionSource {
    ExecutionInfo getExecutionInfo();
    Executor getExecutor();
}
