/* Stand-in for the ad SDK: a pool of tasks. */
package app.crash;

public class TaskPool {
    public TaskPool(int a) {}
}
