/* Stand-in for the ad SDK: the client registry. */
package runtime;

public class ClientRegistry {
    public static ClientRegistry instance;
}
