/* Stand-in for the ad SDK: a verifier of enum values. */
package app.crash;

public class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();
}
