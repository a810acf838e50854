/*
 * Supplies the request's "is_gbid" extra as a boxed boolean from the module's request.
 */
package app.crash;

public final class GbidFlagProvider implements InstanceFactory {
    public final RequestModule module;

    public GbidFlagProvider(RequestModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return this.module.request.extras.getBoolean("is_gbid");
    }
}
