/* Stand-in for the ad SDK: a binding of its dependency graph. */
package bindings;

public class QueueBinding {
    public QueueBinding(Object a) {}
    public QueueBinding(Object a, Object b, int c) {}
    public QueueBinding(Object a, int b) {}
}
