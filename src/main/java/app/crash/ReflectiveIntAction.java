/*
 * Runs a reflected static method on pending list items and stores the int it returns as a status
 * on a shared message builder.
 */
package app.crash;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ReflectiveIntAction extends ReflectiveTask {
    public final holders.ListHolder holder;

    public ReflectiveIntAction(TaskContext context, EventRecord record, int code, holders.ListHolder holder) {
        super(context, "", "", record, code, 94);
        this.holder = holder;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        Method method = this.method;
        holders.ListHolder holder = this.holder;
        List items = (List) holder.items;
        // the pending items are handed over once and then cleared
        holder.items = Collections.emptyList();
        // A null receiver makes this a static invocation, with the whole list as its one argument.
        Object obj = method.invoke(null, new Object[]{items});
        // The method must return a non-null Integer; otherwise the cast or unboxing throws.
        int intValue = (Integer) obj;
        // Locks the shared builder so that copying on write and setting the status happen
        // together.
        synchronized (this.builder) {
            MessageBuilderBase builder = this.builder;
            int status = codes.StatusCodes.fromValue(intValue);
            // Copies the builder's instance before it is changed, so a message that is already
            // shared is not mutated.
            builder.copyOnWrite();
            EventMessage.setStatus((EventMessage) builder.instance, status);
        }
    }
}
