/* Stand-in for the ad SDK: a registered tool. */
package app.crash;

public class RegisteredTool {
    public RegisteredTool(ToolRegistry a, ToolOptions b) {}
}
