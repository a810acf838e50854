/* Stand-in for the ad SDK: a filler of a bundle. */
package app.crash;

public interface BundleFiller {
    void fillBundle(Object bundle);
}
