/* Stand-in for the ad SDK: a codec configuration. */
package app.crash;

public class CodecConfig {
    public CodecConfig(TargetId a, String b, RequestFormatter c, RequestConfig d, String e) {}
}
