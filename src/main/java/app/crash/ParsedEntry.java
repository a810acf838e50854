/*
 * A record of five fields stored as a MapRecord keyed by small integers. The string constructor
 * fills the fields from MapRecord.parse, and toMap writes them back under the same keys.
 */
package app.crash;

import java.util.HashMap;

public final class ParsedEntry extends MapRecord {
    public String extra = "";
    public String label = "";
    public String name = "";
    public long timestamp = -1;
    public String value = "";

    public ParsedEntry() {
    }

    /**
     * Every field starts at "" or -1 and keeps that value when parse returns null or a key is
     * missing. Keys 0 to 4 map to name, timestamp, value, label and extra.
     */
    public ParsedEntry(String serialized) {
        String text = "";
        this.name = text;
        this.timestamp = -1;
        this.value = text;
        this.label = text;
        this.extra = text;
        HashMap hashMap = MapRecord.parse(serialized);
        if (hashMap != null) {
            this.name = hashMap.get(0) == null ? text : (String) hashMap.get(0);
            this.timestamp = hashMap.get(1) == null ? -1 : ((Long) hashMap.get(1)).longValue();
            this.value = hashMap.get(2) == null ? text : (String) hashMap.get(2);
            this.label = hashMap.get(3) == null ? text : (String) hashMap.get(3);
            if (hashMap.get(4) != null) {
                text = (String) hashMap.get(4);
            }
            this.extra = text;
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.name);
        hashMap.put(4, this.extra);
        hashMap.put(3, this.label);
        hashMap.put(2, this.value);
        hashMap.put(1, Long.valueOf(this.timestamp));
        return hashMap;
    }
}
