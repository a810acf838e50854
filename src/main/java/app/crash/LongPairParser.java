/*
 * Parses a string into a map and keeps the Long values at keys 0 and 1, converting them back into
 * a map on demand.
 */
package app.crash;

import java.util.HashMap;

public final class LongPairParser extends MapRecord {
    public Long l0;
    public Long l1;

    public LongPairParser(String str) {
        super();
        HashMap<Integer, Long> map = MapRecord.parse(str);
        // When parsing yields no map, both fields stay null.
        if (map != null) {
            this.l0 = map.get(0);
            this.l1 = map.get(1);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        // Both keys are always present in the result, even when their values are null.
        HashMap<Integer, Long> ret = new HashMap<>();
        ret.put(0, l0);
        ret.put(1, l1);
        return ret;
    }
}
