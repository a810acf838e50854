/* Stand-in for the ad SDK: the app graph. */
package app.crash;

public class AppGraph {
    public RequestDefaults requestDefaults;
    public Binding configSource, appContextBinding, application, workerExecutor, versionInfo, storage, storageKeys,
            uiExecutor, analytics, privacyConfig, requestConfig, events, rendererConfig, deviceInfo, loaderSignals,
            loaderConfig, crypto, timeState;
}
