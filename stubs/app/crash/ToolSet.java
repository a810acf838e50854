/* Stand-in for the ad SDK: a set of tools. */
package app.crash;

public class ToolSet {
    public ToolSet(ItemSet a) {}
}
