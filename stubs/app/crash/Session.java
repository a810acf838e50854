/* Stand-in for the ad SDK: a session. */
package app.crash;

import android.content.Context;

public class Session {
    public Session(SessionContext a, Context b, Persistence c, ModuleTools d, ModuleBuildConfig e, BuildInfo f,
            Crypto g, SessionIdProvider h, TimeProvider i) {}
}
