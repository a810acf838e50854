/* Stand-in for the ad SDK: the context of a session. */
package app.crash;

public class SessionContext {
    public SessionContext(Request a, TargetId b, CrashReport c, HandlerRegistry d, RequestOptions e, CodecConfig f,
            PreferenceStore g, ToolSet h, KeyState i) {}
}
