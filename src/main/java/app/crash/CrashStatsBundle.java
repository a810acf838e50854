/*
 * Writes a crash stats record into an Android Bundle: two session and crash counts that are fixed
 * at construction, plus a reset marker that depends on global client state.
 */
package app.crash;

import android.os.BaseBundle;
import android.os.Bundle;

public final class CrashStatsBundle implements BundleContributor {
    public final int sessionsWithoutFlags;
    public final int crashesWithoutFlags;

    /**
     * The argument must be a Bundle, or the cast throws ClassCastException.
     */
    @Override
    public final void writeToBundle(final Object o) {
        final BaseBundle bundle = (Bundle) o;
        bundle.putInt("sessions_without_flags", sessionsWithoutFlags);
        bundle.putInt("crashes_without_flags", crashesWithoutFlags);
        // The flag is read from global state at write time, so the same instance can write
        // different bundles over time. When the flag is false, did_reset is left absent rather
        // than written as false.
        if (runtime.ClientState.current.flags.didReset) {
            bundle.putBoolean("did_reset", true);
        }
    }

    public CrashStatsBundle(final int sessionsWithoutFlags, final int crashesWithoutFlags) {
        this.sessionsWithoutFlags = sessionsWithoutFlags;
        this.crashesWithoutFlags = crashesWithoutFlags;
    }
}
