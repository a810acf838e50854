/* Stand-in for the ad SDK: a shared factory of values. */
package app.crash;

public class SharedValueFactory implements ValueSource {
    public SharedValueFactory(Object a, int b) {}
    public Object get() { return null; }
}
