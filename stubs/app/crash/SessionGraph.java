/* Stand-in for the ad SDK: the session graph. */
package app.crash;

public class SessionGraph {
    public SessionOptions sessionOptions;
    public Binding contextProvider, crashReportPrimary, crashReportSecondary, signalConfig, requestSignals,
            requestExtras, signalBinding, eventSourceExtras, eventStoreItem, eventStoreExtraItem, eventStoreGroup,
            eventStoreExtraGroup, loaderBinding, consentItem, consentExtraItem, consentGroup, consentExtraGroup,
            settingsItem, settingsExtraItem, settingsGroup, settingsExtraGroup, keyStateGroup, privacyGroup,
            preferenceGroup, handlerPrimaryItem, handlerPrimaryGroup, handlerSecondaryItem, handlerTertiaryItem,
            handlerSecondaryGroup, handlerTertiaryGroup, handlerFinalGroup, handlerFinalItem, prefsGroup,
            queueGroup, sessionIdGroup, clockGroup, trackerGroup, clockConfig, metricsSink, requestFormatter,
            appVersion, toolRegistry;
}
