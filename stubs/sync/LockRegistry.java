/* Stand-in for the ad SDK: a registry of locks. */
package sync;

public class LockRegistry {
    public LockRegistry(int a) {}
}
