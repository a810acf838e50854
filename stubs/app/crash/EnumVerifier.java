/* Stand-in for the ad SDK: a verifier of enum values. */
package app.crash;

public interface EnumVerifier {
    boolean isValid(int value);
}
