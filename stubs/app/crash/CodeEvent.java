/* Stand-in for the ad SDK: an event with a code. */
package app.crash;

public class CodeEvent {
    public CodeEvent(int a) {}
}
