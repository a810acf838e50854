/* Stand-in for the ad SDK: a result component. */
package app.crash;

public class ResultComponent {
    public ResultComponent(ResultSource a) {}
}
