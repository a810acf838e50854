/* Stand-in for the ad SDK: a factory of its dependency graph. */
package app.crash;

public class ReporterFactory {
    public ReporterFactory(Object a, Object b, int c) {}
}
