package util;

public final class KeyGeometry {
    // The x at which a key's hint starts: offset pixels past the key's 1/divisor width mark.
    public static float computeX(int width, int divisor, int x, int offset) {
        // Float division keeps the fraction: width 120, divisor 4, x 10, offset 5 gives 45.
        return x + (float) width / divisor + offset;
    }
}
