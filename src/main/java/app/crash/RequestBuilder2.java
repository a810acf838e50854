/*
 * Base for request builders that keeps a task executor, a scheduled executor and an owner, and
 * creates chained or single-step requests bound to itself.
 */
package app.crash;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public abstract class RequestBuilder2 {
    public final ScheduledExecutorService executor;
    public final TaskExecutor taskExecutor;
    public final TaskOwner owner;
    public static final DoneFuture DEFAULT;

    static {
        // A future that is already complete with a null result, created once per class load.
        DEFAULT = (DoneFuture)FutureSupport.immediate(null);
    }

    public RequestBuilder2(TaskExecutor taskExecutor, ScheduledExecutorService executor, TaskOwner owner) {
        this.taskExecutor = taskExecutor;
        this.executor = executor;
        this.owner = owner;
    }

    public final ChainRequest newChain(Object obj, tasks.TaskStep... steps) {
        // The list is fixed-size and backed by the varargs array, so later writes to that array
        // show through.
        List list = Arrays.asList(steps);
        return new ChainRequest(this, obj, list);
    }

    public final SingleRequest newSingle(Object obj, tasks.TaskStep step) {
        List list = Collections.singletonList(step);
        // The single step is passed both in a one-element immutable list and twice by itself.
        return new SingleRequest(this, obj, step, list, step);
    }
}
