/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class TimerFactory {
    public TimerFactory(Object a, Object b, Object c, Object d, int e) {}
}
