/* Stand-in for the ad SDK: the client state. */
package runtime;

public class ClientState {
    public static ClientState current;
    public ClientFlags flags;
}
