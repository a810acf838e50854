/* Stand-in for the ad SDK: a mapper of values. */
package app.crash;

public interface ValueMapper {
    Object apply(Object value);
}
