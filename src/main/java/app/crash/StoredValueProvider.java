/*
 * Supplies the stored value held in a ValueHolder, checking it for non-null on each call.
 */
package app.crash;

public final class StoredValueProvider implements InstanceFactory {

    public final holders.ValueHolder holder;

    public StoredValueProvider(holders.ValueHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Reads the holder on every call, so a later change to the holder is seen by the next get.
        StoredValue value = (StoredValue) this.holder.value;
        checks.Checks.checkNotNull(value);
        return value;
    }
}
