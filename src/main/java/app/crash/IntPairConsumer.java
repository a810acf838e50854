/*
 * Holds two ints and passes both, in order, to a PairReceiver target.
 */
package app.crash;

public final class IntPairConsumer implements ItemConsumer {

    public final int first;
    public final int second;

    public IntPairConsumer(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object target) {
        ((PairReceiver) target).receive(this.first, this.second);
    }
}
