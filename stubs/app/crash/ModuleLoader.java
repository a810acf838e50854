/* Stand-in for the ad SDK: a module loader. */
package app.crash;

import java.util.Set;

public class ModuleLoader {
    public Persistence persistence;
    public ModuleBuildConfig buildConfig;
    public Set toolsFor(EventDispatcher dispatcher) { return null; }
    public static Object loaderTool(ModuleLoaderState state) { return null; }
    public static Object reportTool(ReportSink sink) { return null; }
}
