/* Stand-in for the ad SDK: the root component. */
package app.crash;

public class RootComponent {
    public InstanceSource clockSource, appContext, appInfo, versionSource, executorSource, cacheSource,
            storageSource, preferencesSource, clockSourceFactory, windowSource, networkSource, wrapperSource,
            versionFactory, settingsSource;
}
