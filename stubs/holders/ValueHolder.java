/* Stand-in for the ad SDK: a holder of a value. */
package holders;

public class ValueHolder {
    public Object value;
}
