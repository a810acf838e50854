/* Stand-in for the ad SDK: a provider of instances. */
package app.crash;

public interface InstanceProvider {
    Object get();
}
