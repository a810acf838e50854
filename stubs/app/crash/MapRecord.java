/* Stand-in for the ad SDK: a record kept as a map. */
package app.crash;

import java.util.HashMap;

public abstract class MapRecord {
    public static HashMap parse(String text) { return null; }
    public abstract HashMap toMap();
}
