/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ReportFactory {
    public ReportFactory(Object a, Object b, int c) {}
    public ReportFactory(Object a, int b) {}
}
