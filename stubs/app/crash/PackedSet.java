/* Stand-in for the ad SDK: a packed set. */
package app.crash;

public class PackedSet implements FixedSet {
    public static final PackedSet EMPTY = new PackedSet();
}
