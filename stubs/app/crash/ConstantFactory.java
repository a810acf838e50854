/* Stand-in for the ad SDK: a factory of a constant. */
package app.crash;

public class ConstantFactory {
    public static final ConstantFactory INSTANCE = new ConstantFactory();
    public static ConstantFactory of(Object value) { return null; }
}
