/*
 * Callback that receives two byte arrays together, a data array and an ad array.
 */
package app.crash;

public interface PairCallback {
    void onPair(byte[] data, byte[] ad);
}
