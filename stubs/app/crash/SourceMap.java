/* Stand-in for the ad SDK: a map of sources. */
package app.crash;

import java.util.Map;

public class SourceMap {
    public SourceMap(Map a) {}
}
