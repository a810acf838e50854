/*
 * Immutable set of three boolean options copied from a builder, with value equality and a shared
 * default built from an unconfigured builder.
 */
package app.crash;

public final class OptionsFlags {
    public final boolean force, useBrotli, useGzip;

    public static final OptionsFlags DEFAULT;

    static {
        // DEFAULT holds whatever values a fresh builder supplies.
        DEFAULT = new OptionsFlagsBuilder().build();
    }

    public OptionsFlags(OptionsFlagsBuilder builder) {
        this.force = builder.force;
        this.useBrotli = builder.useBrotli;
        this.useGzip = builder.useGzip;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        else if(o != null && this.getClass() == o.getClass()) {
            OptionsFlags other = (OptionsFlags)o;
            if(this.force != other.force) {
                return false;
            }

            return this.useBrotli == other.useBrotli && this.useGzip == other.useGzip;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int v0 = this.force ? 1 : 0;
        int v1 = this.useBrotli ? 1 : 0;
        int v2 = this.useGzip ? 1 : 0;
        // Weights the flags as force 4, useBrotli 2 and useGzip 1, so each of the 8 combinations
        // maps to a distinct value from 0 to 7; for example, force plus useGzip gives 5.
        return (v1 << 1) + (v0 << 2) + v2;
    }
}
