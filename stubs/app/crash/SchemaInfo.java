/* Stand-in for the ad SDK: the schema of a protobuf-lite message. */
package app.crash;

public class SchemaInfo {
    public SchemaInfo(Object a, String b, Object[] c) {}
}
