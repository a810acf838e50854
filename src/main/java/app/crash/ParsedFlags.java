/*
 * Three nullable flags carried through MapRecord under integer keys 0, 1 and 2.
 */
package app.crash;

import java.util.HashMap;

public final class ParsedFlags extends MapRecord {
    public Boolean enabledFlag;
    public Long timeoutMs;
    public Boolean visibleFlag;

    /**
     * Fields stay null when parse returns null or a key is absent. toMap then stores null values,
     * which HashMap accepts.
     */
    public ParsedFlags(String serialized) {
        HashMap hashMap = MapRecord.parse(serialized);
        if (hashMap != null) {
            this.timeoutMs = (Long) hashMap.get(0);
            this.enabledFlag = (Boolean) hashMap.get(1);
            this.visibleFlag = (Boolean) hashMap.get(2);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.timeoutMs);
        hashMap.put(1, this.enabledFlag);
        hashMap.put(2, this.visibleFlag);
        return hashMap;
    }
}
