/*
 * Supplies the name from the request context's settings, read again on each call. get and getName
 * return the same value after passing it through Checks.requireValue.
 */
package app.crash;

import common.Checks;

public final class NameProvider implements ValueFactory {
    public final RequestContext holder;

    public NameProvider(RequestContext holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        String valueId = this.holder.settings.name;
        Checks.requireValue(valueId);
        return valueId;
    }

    public final String getName() {
        String name = this.holder.settings.name;
        Checks.requireValue(name);
        return name;
    }
}
