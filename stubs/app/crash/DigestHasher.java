/* Stand-in for the ad SDK: the base of digest hashers. */
package app.crash;

import java.security.MessageDigest;

public abstract class DigestHasher {
    public final Object lock = new Object();
    public MessageDigest createDigest() { return null; }
    public abstract byte[] hash(String text);
}
