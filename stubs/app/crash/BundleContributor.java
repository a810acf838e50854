/* Stand-in for the ad SDK: a contributor to a bundle. */
package app.crash;

public interface BundleContributor {
    void writeToBundle(Object bundle);
}
