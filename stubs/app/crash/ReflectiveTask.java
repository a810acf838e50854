/* Stand-in for the ad SDK: a task that calls a method by reflection. */
package app.crash;

import java.lang.reflect.Method;

public abstract class ReflectiveTask {
    public Method method;
    public MessageBuilderBase builder;
    public ReflectiveTask(TaskContext a, String b, String c, EventRecord d, int e, int f) {}
    public abstract void run() throws Exception;
}
