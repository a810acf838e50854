/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ReportSinkFactory {
    public ReportSinkFactory(Object a, Object b, int c) {}
}
