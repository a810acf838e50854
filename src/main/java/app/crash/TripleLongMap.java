/*
 * Holds three Long values that are parsed from a string through IndexedRecord and written back as
 * a map under integer keys 0, 1 and 2.
 */
package app.crash;

import java.util.HashMap;

public final class TripleLongMap extends IndexedRecord {
    public Long firstValue;
    public Long secondValue;
    public Long thirdValue;

    /**
     * If parse returns null, all three fields stay null. A missing key also yields null, and a
     * stored value that is not a Long throws ClassCastException.
     */
    public TripleLongMap(final String s) {
        final HashMap map = IndexedRecord.parse(s);
        if (map != null) {
            this.firstValue = (Long) map.get(0);
            this.secondValue = (Long) map.get(1);
            this.thirdValue = (Long) map.get(2);
        }
    }

    /**
     * Writes all three keys even when their values are null, which HashMap permits, so the keys
     * match those the constructor reads.
     */
    @Override
    public final HashMap toMap() {
        final HashMap<Object, Long> hashMap = new HashMap<Object, Long>();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        hashMap.put(2, this.thirdValue);
        return hashMap;
    }
}
