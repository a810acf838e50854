/*
 * Turns a space-separated string into a four-byte fingerprint. Each token is hashed to an int, the
 * ints are packed into a byte array whose layout depends on the token count, the array is
 * digested, and the first four bytes of the digest are returned.
 */
package app.crash;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class NameHasher extends DigestHasher {
    public MessageDigest digest;

    @Override
    public final byte[] hash(String str) {
        // Splits on single spaces only, so two spaces in a row produce an empty token that is
        // still hashed.
        String[] split = str.split(" ");
        int len = split.length;
        byte[] data;

        // A single token keeps all four bytes of its hash, written little-endian.
        if(len == 1) {
            int token = TokenHash.of(split[0]);
            ByteBuffer bb = ByteBuffer.allocate(4);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            bb.putInt(token);
            data = bb.array();
        }
        else if(len < 5) {
            // two bytes per token
            data = new byte[len+len];
            for(int i = 0; i < split.length; ++i) {
                int token = TokenHash.of(split[i]);
                // Folds 32 bits to 16 by XOR of the high and low halves; the two bytes are then
                // stored low byte first.
                int folded = token>>16 ^ (char)token;
                int index = i + i;
                data[index] = (byte)folded;
                data[index + 1] = (byte)(folded>>8);
            }
        }
        else {
            // one byte per token: xor of all four bytes
            data = new byte[len];
            for(int i = 0; i < split.length; ++i) {
                int token = TokenHash.of(split[i]);
                // Only the low 8 bits survive the byte cast, so the sign bits carried in by the
                // arithmetic shift of token>>24 do not affect the stored byte.
                int folded = ((token&0xff) ^ (token>> 8)&0xff) ^ (token>>16)&0xff;
                folded = folded ^ (token >> 24);

                data[i] = (byte)folded;
            }
        }

        // The digest field is replaced and used under the inherited lock, so concurrent calls do
        // not interleave reset, update and digest.
        synchronized(this.lock) {
            this.digest = createDigest();
            if(this.digest == null) {
                // When no digest can be created, the result is an empty array rather than a
                // fingerprint.
                return new byte[0];
            }

            this.digest.reset();
            this.digest.update(data);
            data = this.digest.digest();
        }

        // Keeps at most the first four bytes of the digest, or fewer if the digest is shorter.
        byte[] result = new byte[data.length <= 4 ? data.length : 4];
        System.arraycopy( data , 0, result, 0, result.length);
        return result;
    }

}
