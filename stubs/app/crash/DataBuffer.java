/* Stand-in for the ad SDK: a data buffer. */
package app.crash;

public class DataBuffer {
    public DataBuffer(int a) {}
}
