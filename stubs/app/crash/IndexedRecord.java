/* Stand-in for the ad SDK: a record kept as an indexed map. */
package app.crash;

import java.util.HashMap;

public abstract class IndexedRecord {
    public static HashMap parse(String text) { return null; }
    public abstract HashMap toMap();
}
