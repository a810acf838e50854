/* Stand-in for the ad SDK: a factory of instances. */
package app.crash;

public interface InstanceFactory extends InstanceProvider {}
