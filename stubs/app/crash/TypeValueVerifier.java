/* Stand-in for the ad SDK: a verifier of enum values. */
package app.crash;

public class TypeValueVerifier {
    public static final TypeValueVerifier INSTANCE = new TypeValueVerifier();
}
