/* Stand-in for the ad SDK: a set of one item. */
package app.crash;

public class SingleItemSet implements FixedSet {
    public SingleItemSet(Object a) {}
}
