/* Stand-in for the ad SDK: a sequence of bytes. */
package app.crash;

public class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence();
}
