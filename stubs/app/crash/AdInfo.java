/* Stand-in for the ad SDK: ad info. */
package app.crash;

public class AdInfo {
    public AdConfig config;
    public AdMeta meta;
}
