/* Stand-in for the ad SDK: a chunk of bytes. */
package app.crash;

public class ByteChunk {
    public static final ByteChunk EMPTY = new ByteChunk();
}
