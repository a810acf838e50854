/* Stand-in for the ad SDK: ad metadata. */
package app.crash;

public class AdMeta {
    public String id;
}
