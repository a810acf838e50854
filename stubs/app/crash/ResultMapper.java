/* Stand-in for the ad SDK: a mapper of results. */
package app.crash;

public interface ResultMapper {
    Object map(Request request, Object value, Object items);
}
