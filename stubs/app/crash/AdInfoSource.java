/* Stand-in for the ad SDK: a source of ad info. */
package app.crash;

public interface AdInfoSource {
    AdInfo getAdInfo();
}
