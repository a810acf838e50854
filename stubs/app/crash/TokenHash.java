/* Stand-in for the ad SDK: hashes tokens. */
package app.crash;

public class TokenHash {
    public static int of(String token) { return 0; }
}
