package app.crash;

public final class IntPairConsumer implements ItemConsumer {

    public final int first;
    public final int second;

    public IntPairConsumer(int arg1, int arg2) {
        this.first = arg1;
        this.second = arg2;
    }

    @Override
    public final void accept(Object target) {
        ((PairReceiver) target).receive(this.first, this.second);
    }
}
