/* Stand-in for the ad SDK: a base class of builders that fill a map. */
package app.crash;

import java.util.LinkedHashMap;

public class MapBuilder {
    public LinkedHashMap map;
    public MapBuilder(int size) {}
}
