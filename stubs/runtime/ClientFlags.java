/* Stand-in for the ad SDK: the client flags. */
package runtime;

public class ClientFlags {
    public boolean didReset;
}
