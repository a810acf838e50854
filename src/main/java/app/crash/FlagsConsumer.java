/*
 * Carries an integer bitmask, tests bits in it, and applies it to a FlagReceiver target.
 */
package app.crash;

public class FlagsConsumer implements ValueConsumer {
    public int flags;

    public final boolean hasFlagSet() {
        return this.hasFlag(0x10000000);
    }

    public final boolean hasFlag(int flagToTest) {
        // True only if every bit in the mask is set; for flags 0b0110 and mask 0b0010 this gives
        // true, and for mask 0b1010 false.
        return (this.flags & flagToTest) == flagToTest;
    }

    @Override
    public final void accept(Object target) {
        ((FlagReceiver) target).applyFlags(this.flags);
    }
}
