/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class SetConsumerFactory {
    public SetConsumerFactory(Object a, Object b, int c) {}
    public SetConsumerFactory(Object a, int b) {}
}
