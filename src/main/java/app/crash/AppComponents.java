/*
 * Builds the dependency graph for the app's crash-reporting component and reads finished objects
 * out of it. The constructor wires bindings from an AppGraph, a SessionGraph, an AppContext and a
 * ModuleLoader, and later bindings take earlier ones as inputs, so construction runs strictly in
 * dependency order. Several SetBinding fields merge contributions made here with groups from the
 * session graph, and one factory then consumes each merged set. The stats builders, createSession
 * and the getters call get() on finished bindings and cast the results to the types they return.
 */
package app.crash;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * Every field is public final and assigned exactly once in the constructor, so the graph cannot be
 * rewired after construction. The fields are declared in the same order as their assignments.
 */
public final class AppComponents extends ComponentBase {
    public final AppGraph appConfig;
    public final SessionGraph sessionSource;
    public final TaskPool taskPool;
    public final sync.LockRegistry lockRegistry;
    public final AppContext appContext;
    public final ModuleLoader moduleLoader;
    public final DataBuffer buffer;
    public final TimerSource timerSource;
    public final ContextBinding factory;
    public final Binding contextState;
    public final Binding contextListener;
    public final Binding configState;
    public final Binding contextInfo;
    public final Binding infoLoader;
    public final Binding infoCache;
    public final Binding infoConfig;
    public final Binding infoRepository;
    public final Binding infoListener;
    public final ModuleHandle moduleHandle;
    public final ModuleWrapper moduleWrapper;
    public final LockedBindingFactory lockedModuleListener;
    public final SetBinding crashReportListeners;
    public final Binding crashReport;
    public final Binding preferenceStore;
    public final Binding preferenceListener;
    public final ContextHandle contextHandle;
    public final ContextTracker contextTracker;
    public final Binding signalReader;
    public final Binding signalDefaults;
    public final Binding signalCollector;
    public final Binding signalProcessor;
    public final ModuleConfig moduleConfig;
    public final Binding requestHandler;
    public final HandlerListenerFactory requestListener;
    public final Binding contextEvents;
    public final bindings.QueueBinding contextEventListener;
    public final Binding renderer;
    public final Binding rendererListener;
    public final Binding preferenceWatcher;
    public final Binding preferenceReader;
    public final SetBinding eventSourceListeners;
    public final Binding eventSource;
    public final bindings.ModuleBinding eventSourceBinding;
    public final EventListenerFactory requestEventListener;
    public final Binding infoEvents;
    public final Binding timer;
    public final Binding moduleRunner;
    public final RunnerListenerFactory moduleRunnerListener;
    public final SetBinding eventStoreListeners;
    public final Binding eventStore;
    public final ContextSignals contextSignals;
    public final Binding eventDispatcher;
    public final DispatchListenerFactory dispatchListener;
    public final LoaderState loaderState;
    public final ModuleHost moduleHost;
    public final Binding moduleLoaderState;
    public final bindings.QueueBinding moduleListener;
    public final SetBinding consentListeners;
    public final Binding consentState;
    public final Binding renderListener;
    public final Binding preferenceSync;
    public final Binding loaderSignalSource;
    public final Binding loaderSignalListeners;
    public final RunnerListenerFactory requestSettingsListener;
    public final SetBinding settingsListeners;
    public final Binding settings;
    public final RequestBindingFactory requestKeyListener;
    public final SetBinding keyStateListeners;
    public final Binding keyState;
    public final Binding contextPrivacy;
    public final PrivacyListenerFactory privacyListener;
    public final SetBinding privacyListeners;
    public final Binding privacy;
    public final Binding preferenceLoader;
    public final SetBinding preferenceListeners;
    public final Binding preferences;
    public final Binding contextHandlerListener;
    public final LockedBindingFactory requestHandlerListener;
    public final HandlerBindingFactory moduleHandlerListener;
    public final ContextBridge contextHandlerBridge;
    public final SetBinding handlerListeners;
    public final Binding handlers;
    public final Binding buildInfo;
    public final bindings.ModuleBinding buildInfoListener;
    public final Binding preferencePrefsListener;
    public final Binding infoPrefsListener;
    public final EventListenerFactory modulePrefsListener;
    public final SetBinding prefsListeners;
    public final Binding prefs;
    public final SetBinding queueListeners;
    public final Binding queueState;
    public final Binding rendererFilter;
    public final ListenerBindingFactory dispatchFilter;
    public final SetBinding filterListeners;
    public final Binding filters;
    public final Binding preferenceSessionListener;
    public final HandlerBindingFactory requestSessionListener;
    public final RenderListenerFactory dispatchSessionListener;
    public final Binding reportSink;
    public final SourceBindingFactory reportSessionListener;
    public final SetBinding sessionIdListeners;
    public final SessionIdSource sessionIdSource;
    public final Binding rendererSessionExtra;
    public final SetBinding sessionIdExtras;
    public final Binding sessionIdProvider;
    public final Binding crashReportListener;
    public final SetConsumerFactory crashReportConsumers;
    public final ReportFactory reportListener;
    public final SetBinding reporterListeners;
    public final Binding reporterSettings;
    public final Binding reporter;
    public final Binding infoClockListener;
    public final bindings.ModuleBinding dispatchClockListener;
    public final SetBinding clockListeners;
    public final Binding clockSource;
    public final Binding contextMonitor;
    public final Binding contextMonitorState;
    public final TrackerListener trackerListener;
    public final SetBinding trackerListeners;
    public final Binding trackerState;
    public final Binding clock;

    /**
     * Because the fields are blank finals read by simple name, Java rejects any read before the
     * field's assignment. Moving a line above one of its inputs therefore fails to compile rather
     * than passing null. contextSource and executor are locals read once from the graphs and
     * reused below.
     */
    public AppComponents(AppGraph appConfig, SessionGraph sessionSource, AppContext appContext, ModuleLoader moduleLoader) {
        this.appConfig = appConfig;
        this.sessionSource = sessionSource;
        this.taskPool = new TaskPool(4);
        // lockRegistry is shared later by lockedModuleListener, which combines it with the module
        // wrapper.
        this.lockRegistry = new sync.LockRegistry(9);
        this.appContext = appContext;
        this.moduleLoader = moduleLoader;
        this.buffer = new DataBuffer(2);
        this.timerSource = new TimerSource(3);
        // factory wraps the app context and is the most widely shared input. contextState,
        // contextInfo, requestHandler, renderer, eventSource, timer, moduleRunner,
        // eventDispatcher, contextPrivacy, contextHandlerBridge, clockSource and contextMonitor
        // each take it.
        this.factory = new ContextBinding(appContext);
        Binding contextSource = sessionSource.contextProvider;
        RequestDefaults requestDefaults = appConfig.requestDefaults;
        this.contextState = Bindings.cached(new ContextStateFactory(contextSource, factory));
        this.contextListener = Bindings.cached(new ListenerBindingFactory(contextState, 1));
        this.configState = Bindings.cached(new bindings.ModuleBinding((Object) appConfig.configSource, 3));
        this.contextInfo = Bindings.cached(new SourceBindingFactory(factory, 1));
        // The info chain runs infoLoader, then infoCache and infoConfig, then infoRepository, and
        // each step takes the one before it.
        this.infoLoader = Bindings.cached(new LoaderFactory(appConfig.appContextBinding, contextInfo, core.Timing.ticker, 0));
        this.infoCache = Bindings.cached(new CacheFactory(appConfig.application, infoLoader, 0));
        this.infoConfig = Bindings.cached(new ConfigFactory(infoLoader, configState));
        // infoRepository is read again by infoListener, infoEvents, infoPrefsListener,
        // infoClockListener and the clock, which makes it one of the hubs of the graph.
        this.infoRepository = Bindings.cached(new RepositoryFactory(configState, infoCache, appConfig.workerExecutor, infoConfig, appConfig.versionInfo));
        // executor is the shared executor from core.SharedBindings and is distinct from
        // appConfig.workerExecutor and appConfig.uiExecutor. Each listener factory below is handed
        // exactly one of the three, so moving a factory to a different executor changes which
        // executor receives its work.
        ExecutorBinding executor = core.SharedBindings.executor;
        this.infoListener = Bindings.cached(new ReaderFactory(infoRepository, contextInfo));
        // moduleHandle wraps moduleLoader and moduleWrapper wraps moduleHandle. The handle is also
        // given to requestHandler and timer, and moduleRunner takes it directly.
        this.moduleHandle = new ModuleHandle(moduleLoader);
        this.moduleWrapper = new ModuleWrapper(moduleHandle);
        this.lockedModuleListener = new LockedBindingFactory(lockRegistry, moduleWrapper, 10);
        // SetBinding takes two lists, the same item and group split that handlerBuilder makes with
        // addItem and addGroup. The two items here are built by this component. The session
        // graph's two crash report bindings and infoListener go into the group list.
        this.crashReportListeners = new SetBinding(
                Arrays.asList(contextListener, lockedModuleListener),
                Arrays.asList(sessionSource.crashReportPrimary, sessionSource.crashReportSecondary, infoListener));
        // crashReport is read by createSession and getCrashReport. crashReportListener wraps it
        // again so that it reaches the reporter chain.
        this.crashReport = Bindings.cached(new ReportFactory(crashReportListeners, 3));
        // preferenceStore wraps a shared binding. preferenceListener, preferenceWatcher,
        // preferenceReader, preferenceSync, preferenceLoader, preferencePrefsListener and
        // preferenceSessionListener all derive from it, and createSession reads it as the
        // session's store.
        this.preferenceStore = Bindings.cached(core.SharedBindings.preferenceStore);
        this.preferenceListener = Bindings.cached(new CacheFactory(preferenceStore, appConfig.workerExecutor, 1));
        this.contextHandle = new ContextHandle(appContext);
        this.contextTracker = new ContextTracker(appContext);
        this.signalReader = Bindings.cached(new EventListenerFactory(appConfig.application, 6));
        this.signalDefaults = Bindings.cached(defaults.SignalDefaults.factory);
        // signalCollector is built from signalReader and signalDefaults. signalProcessor then
        // takes it, and the clock takes both signalCollector and signalDefaults again.
        this.signalCollector = Bindings.cached(new SignalCollectorFactory(appConfig.application, appConfig.storage, signalReader, signalDefaults, appConfig.storageKeys, appConfig.uiExecutor));
        this.signalProcessor = Bindings.cached(new SignalProcessorFactory(appConfig.analytics, appConfig.privacyConfig, factory, contextTracker, signalCollector, sessionSource.signalConfig));
        this.moduleConfig = new ModuleConfig(moduleLoader, 2);
        // requestHandler takes thirteen inputs, among them signalProcessor, moduleConfig and
        // moduleHandle. Six listener factories later wrap it with the shared executor, one for
        // each of the consent, event store, settings, key state, handler and session id sets.
        this.requestHandler = Bindings.cached(new RequestHandlerFactory(
                appConfig.application,
                appConfig.workerExecutor,
                appConfig.uiExecutor,
                contextHandle, factory,
                sessionSource.requestSignals,
                signalProcessor,
                moduleConfig,
                moduleHandle,
                appConfig.requestConfig,
                sessionSource.requestExtras,
                sessionSource.signalConfig, sessionSource.signalBinding));
        this.requestListener = new HandlerListenerFactory(requestHandler, executor, 1);
        this.contextEvents = Bindings.cached(new ConfigFactory(factory, appConfig.events, 0));
        // contextEventListener pairs contextEvents with the shared executor and joins the consent
        // set as an item.
        this.contextEventListener = new bindings.QueueBinding(contextEvents, executor, 7);
        // renderer feeds four wrappers: rendererListener for the event store, renderListener for
        // settings, rendererFilter for filters and rendererSessionExtra for session id extras.
        this.renderer = Bindings.cached(new RendererFactory(appConfig.application, appConfig.rendererConfig, appConfig.deviceInfo, contextHandle, factory, appConfig.analytics, core.Timing.ticker));
        this.rendererListener = Bindings.cached(new SourceBindingFactory(renderer, executor, 3));
        this.preferenceWatcher = Bindings.cached(new ConfigFactory(preferenceStore, appConfig.workerExecutor, 3));
        this.preferenceReader = Bindings.cached(new ReaderFactory(preferenceStore, appConfig.workerExecutor, 1));
        // eventSource consumes preferenceReader plus the session graph's eventSourceExtras.
        // Through eventSourceBinding it then becomes one item of the event store set, so this set
        // must exist before eventStoreListeners.
        this.eventSourceListeners = new SetBinding(Collections.singletonList(preferenceReader), Collections.singletonList(sessionSource.eventSourceExtras));
        this.eventSource = Bindings.cached(new SourceFactory(eventSourceListeners, factory, 1));
        this.eventSourceBinding = new bindings.ModuleBinding(eventSource, 5);
        this.requestEventListener = new EventListenerFactory(requestHandler, executor, 1);
        this.infoEvents = Bindings.cached(new InfoEventsFactory(infoRepository, contextInfo));
        // timer is created before moduleRunner, which takes it as its last argument. getTimer
        // returns this same binding.
        this.timer = Bindings.cached(new TimerFactory(appConfig.application, appConfig.appContextBinding, factory, moduleHandle, 1));
        this.moduleRunner = Bindings.cached(new ModuleRunnerFactory(appConfig.application, moduleHandle, factory, appConfig.appContextBinding, core.Schedulers.defaultScheduler, timer));
        // moduleRunner is wrapped three times: here for the event store, by moduleHandlerListener
        // for handlers and by modulePrefsListener for prefs.
        this.moduleRunnerListener = new RunnerListenerFactory(moduleRunner, 5);
        // The event store set has seven items and three groups: the session graph's two items,
        // five wrappers built above, and the session graph's two groups plus infoEvents.
        this.eventStoreListeners = new SetBinding(
                Arrays.asList(sessionSource.eventStoreItem, sessionSource.eventStoreExtraItem, rendererListener, preferenceWatcher, eventSourceBinding, requestEventListener, this.moduleRunnerListener),
                Arrays.asList(sessionSource.eventStoreGroup, sessionSource.eventStoreExtraGroup, infoEvents));
        this.eventStore = Bindings.cached(new SetConsumerFactory((Object) eventStoreListeners, 3));
        this.contextSignals = new ContextSignals(appContext);
        // eventDispatcher sits on top of eventStore. It is wrapped in turn by dispatchListener,
        // dispatchFilter, dispatchSessionListener and dispatchClockListener, and createSession
        // reads it to ask the module loader for tools.
        this.eventDispatcher = Bindings.cached(new DispatcherFactory(eventStore, factory, appConfig.uiExecutor, executor, contextSignals));
        this.dispatchListener = new DispatchListenerFactory(moduleLoader, eventDispatcher);
        this.loaderState = new LoaderState(appConfig.application, sessionSource.loaderBinding);
        this.moduleHost = new ModuleHost(moduleLoader);
        // moduleLoaderState combines loaderState, which uses the session graph's loaderBinding,
        // with moduleHost. createSession reads it for the loader tool.
        this.moduleLoaderState = Bindings.cached(new ModuleLoaderFactory(loaderState, appConfig.application, appConfig.loaderConfig, moduleHost, core.Schedulers.defaultScheduler));
        this.moduleListener = new bindings.QueueBinding(moduleLoaderState);
        // The consent set has six items and three groups. consentState is consumed by buildInfo
        // and by the clock, so both come after it.
        this.consentListeners = new SetBinding(
                Arrays.asList(sessionSource.consentItem, sessionSource.consentExtraItem, preferenceListener, requestListener, contextEventListener, moduleListener),
                Arrays.asList(sessionSource.consentGroup, sessionSource.consentExtraGroup, dispatchListener));
        this.consentState = Bindings.cached(new LockedBindingFactory(consentListeners, 5));
        this.renderListener = Bindings.cached(new RenderListenerFactory(renderer, executor, 1));
        this.preferenceSync = Bindings.cached(new ContextStateFactory(preferenceStore, appConfig.workerExecutor, 0));
        this.loaderSignalSource = Bindings.cached(new SourceFactory(appConfig.loaderSignals, sessionSource.loaderBinding, 0));
        this.loaderSignalListeners = Bindings.cached(new SetConsumerFactory(loaderSignalSource, executor, 2));
        this.requestSettingsListener = new RunnerListenerFactory(requestHandler, executor, 2);
        // The settings set has five items and three groups, among them loaderSignalListeners,
        // which is built from appConfig.loaderSignals and the loader binding. settings feeds the
        // clock and both stats builders.
        this.settingsListeners = new SetBinding(
                Arrays.asList(sessionSource.settingsItem, sessionSource.settingsExtraItem, renderListener, preferenceSync, requestSettingsListener),
                Arrays.asList(sessionSource.settingsGroup, sessionSource.settingsExtraGroup, loaderSignalListeners));
        this.settings = Bindings.cached(new SourceBindingFactory(settingsListeners, 4));
        this.requestKeyListener = new RequestBindingFactory(requestHandler, executor, 5);
        // The key state set holds only requestKeyListener and the session graph's keyStateGroup.
        // createSession reads keyState into the SessionContext.
        this.keyStateListeners = new SetBinding(
                Collections.singletonList(requestKeyListener),
                Collections.singletonList(sessionSource.keyStateGroup));
        this.keyState = Bindings.cached(new HandlerBindingFactory(keyStateListeners, 3));
        this.contextPrivacy = Bindings.cached(new MonitorFactory(factory, appConfig.privacyConfig, 1));
        this.privacyListener = new PrivacyListenerFactory(contextPrivacy, executor, 1);
        // The privacy set holds the context privacy listener and the session graph's privacyGroup,
        // and getPrivacy exposes the result.
        this.privacyListeners = new SetBinding(
                Collections.singletonList(privacyListener),
                Collections.singletonList(sessionSource.privacyGroup));
        this.privacy = Bindings.cached(new FilterFactory((Object) privacyListeners, 6));
        this.preferenceLoader = Bindings.cached(new PreferenceLoaderFactory(preferenceStore, appConfig.workerExecutor, 0));
        this.preferenceListeners = new SetBinding(
                Collections.singletonList(preferenceLoader),
                Collections.singletonList(sessionSource.preferenceGroup));
        this.preferences = Bindings.cached(new bindings.QueueBinding((Object) preferenceListeners, 10));
        this.contextHandlerListener = Bindings.cached(new RunnerListenerFactory(contextState, 3));
        this.requestHandlerListener = new LockedBindingFactory(requestHandler, executor, 3);
        this.moduleHandlerListener = new HandlerBindingFactory(moduleLoader, moduleRunner, 5);
        this.contextHandlerBridge = new ContextBridge(moduleLoader, sessionSource.contextProvider, appConfig.appContextBinding, factory, sessionSource.loaderBinding);
        // The arguments 8 and 4 equal the number of addItem and addGroup calls that follow. The
        // session graph's item and group calls are interleaved first, and the four bindings built
        // here come last as items.
        SetBindingBuilder handlerBuilder = new SetBindingBuilder(8, 4);
        handlerBuilder.addItem(sessionSource.handlerPrimaryItem);
        handlerBuilder.addGroup(sessionSource.handlerPrimaryGroup);
        handlerBuilder.addItem(sessionSource.handlerSecondaryItem);
        handlerBuilder.addItem(sessionSource.handlerTertiaryItem);
        handlerBuilder.addGroup(sessionSource.handlerSecondaryGroup);
        handlerBuilder.addGroup(sessionSource.handlerTertiaryGroup);
        handlerBuilder.addGroup(sessionSource.handlerFinalGroup);
        handlerBuilder.addItem(sessionSource.handlerFinalItem);
        handlerBuilder.addItem(contextHandlerListener);
        handlerBuilder.addItem(requestHandlerListener);
        handlerBuilder.addItem(moduleHandlerListener);
        handlerBuilder.addItem(contextHandlerBridge);
        this.handlerListeners = handlerBuilder.build();
        this.handlers = Bindings.cached(new bindings.QueueBinding((Object) handlerListeners, 8));
        // buildInfo derives from consentState. createSession reads it directly, and
        // buildInfoListener also adds it, together with taskPool, to the prefs set.
        this.buildInfo = Bindings.cached(new RequestBindingFactory(consentState, 3));
        this.buildInfoListener = new bindings.ModuleBinding(taskPool, buildInfo, 7);
        this.preferencePrefsListener = Bindings.cached(new DispatchListenerFactory(preferenceStore, appConfig.workerExecutor, 1));
        this.infoPrefsListener = Bindings.cached(new InfoPrefsFactory(infoRepository, contextInfo));
        this.modulePrefsListener = new EventListenerFactory(moduleLoader, moduleRunner, 3);
        this.prefsListeners = new SetBinding(
                Arrays.asList(buildInfoListener, preferencePrefsListener, modulePrefsListener),
                Arrays.asList(sessionSource.prefsGroup, infoPrefsListener));
        this.prefs = Bindings.cached(new LockedBindingFactory(prefsListeners, 6));
        // The queue set has no items of its own, so queueState depends only on the session graph's
        // queueGroup.
        this.queueListeners = new SetBinding(
                Collections.emptyList(),
                Collections.singletonList(sessionSource.queueGroup));
        this.queueState = Bindings.cached(new QueueStateFactory(queueListeners));
        this.rendererFilter = Bindings.cached(new FilterFactory(renderer, executor, 3));
        this.dispatchFilter = new ListenerBindingFactory(eventDispatcher, 3);
        // dispatchFilter is placed in the group list and rendererFilter in the item list. filters
        // then feeds both stats builders.
        this.filterListeners = new SetBinding(
                Collections.singletonList(rendererFilter),
                Collections.singletonList(dispatchFilter));
        this.filters = Bindings.cached(new ReportFactory(filterListeners, 5));
        this.preferenceSessionListener = Bindings.cached(new PreferenceListenerFactory(preferenceStore, appConfig.workerExecutor, 0));
        this.requestSessionListener = new HandlerBindingFactory(requestHandler, executor, 2);
        this.dispatchSessionListener = new RenderListenerFactory(moduleLoader, eventDispatcher, 3);
        // reportSink is shared by reportSessionListener and reportListener and by the report tool
        // that createSession builds.
        this.reportSink = Bindings.cached(new ReportSinkFactory(appConfig.application, sessionSource.signalConfig, 3));
        this.reportSessionListener = new SourceBindingFactory(moduleLoader, reportSink);
        this.sessionIdListeners = new SetBinding(
                Arrays.asList(preferenceSessionListener, requestSessionListener, reportSessionListener),
                Arrays.asList(sessionSource.sessionIdGroup, dispatchSessionListener));
        // sessionIdSource consumes the session id set. sessionIdProvider then combines it with
        // sessionIdExtras, whose group list is empty, and receives both the shared executor and
        // the UI executor.
        this.sessionIdSource = new SessionIdSource(sessionIdListeners);
        this.rendererSessionExtra = Bindings.cached(new HandlerListenerFactory(renderer, executor, 2));
        this.sessionIdExtras = new SetBinding(
                Collections.singletonList(rendererSessionExtra),
                Collections.emptyList());
        this.sessionIdProvider = Bindings.cached(new bindings.SessionBinding(sessionIdSource, sessionIdExtras, executor, appConfig.uiExecutor, 2));
        // The reporter chain runs crashReport, then crashReportListener, then
        // crashReportConsumers. Those consumers go into the group list next to reportListener, and
        // the chain ends in reporterSettings. reporter finally pairs prefs with reporterSettings.
        this.crashReportListener = Bindings.cached(new HandlerListenerFactory((Object) crashReport, 3));
        this.crashReportConsumers = new SetConsumerFactory((Object) crashReportListener, 4);
        this.reportListener = new ReportFactory(moduleLoader, reportSink, 6);
        this.reporterListeners = new SetBinding(
                Collections.singletonList(reportListener),
                Collections.singletonList(crashReportConsumers));
        this.reporterSettings = Bindings.cached(new RunnerListenerFactory((Object) reporterListeners, 4));
        this.reporter = Bindings.cached(new PreferenceLoaderFactory(prefs, reporterSettings, 1));
        this.infoClockListener = Bindings.cached(new ClockListenerFactory(infoRepository, executor, contextInfo, 0));
        this.dispatchClockListener = new bindings.ModuleBinding(moduleLoader, eventDispatcher, 9);
        // The clock set has no items. Its three groups are the session graph's clockGroup,
        // infoClockListener and dispatchClockListener, and clockSource reads them together with
        // the session context provider.
        this.clockListeners = new SetBinding(
                Collections.emptyList(),
                Arrays.asList(sessionSource.clockGroup, infoClockListener, dispatchClockListener));
        this.clockSource = Bindings.cached(new ClockSourceFactory(sessionSource.contextProvider, clockListeners, factory));
        this.contextMonitor = Bindings.cached(new ContextMonitorFactory(sessionSource.contextProvider, appConfig.appContextBinding, factory));
        // contextMonitorState takes contextMonitor, so the monitor is built first. The clock also
        // receives both of them.
        this.contextMonitorState = Bindings.cached(new MonitorFactory(sessionSource.contextProvider, contextMonitor));
        this.trackerListener = new TrackerListener(moduleLoader, appConfig.workerExecutor, 1);
        this.trackerListeners = new SetBinding(
                Collections.singletonList(trackerListener),
                Collections.singletonList(sessionSource.trackerGroup));
        this.trackerState = Bindings.cached(new FilterFactory((Object) trackerListeners, 4));
        // The clock takes eighteen inputs, among them settings, consentState, prefs, trackerState,
        // preferences and infoRepository. That is why it is built last.
        this.clock = Bindings.cached(new EventClockFactory(settings, consentState, sessionSource.clockConfig, prefs, sessionSource.metricsSink, appConfig.workerExecutor, clockSource, infoRepository, contextMonitorState, contextMonitor, appConfig.requestConfig, trackerState, appConfig.analytics, appConfig.privacyConfig, appConfig.deviceInfo, preferences, signalCollector, signalDefaults));
    }

    /**
     * Reads ten bindings in the order of the StatsBundle constructor. metricsSink comes from the
     * session graph rather than from this component.
     */
    @Override
    public final StatsBundle buildStatsBundle() {
        return new StatsBundle(
                (Settings) settings.get(),
                (Preferences) preferences.get(),
                (EventStore) eventStore.get(),
                (ConsentState) consentState.get(),
                (HandlerRegistry) handlers.get(),
                (MetricsSink) sessionSource.metricsSink.get(),
                (PrefsStore) prefs.get(),
                (QueueState) queueState.get(),
                (FilterChain) filters.get(),
                (SessionIdProvider) sessionIdProvider.get());
    }


    /**
     * The argument list is identical to buildStatsBundle's, so the two methods differ only in the
     * type they construct.
     */
    @Override
    public final StatsSnapshot buildStatsSnapshot() {
        return new StatsSnapshot(
                (Settings) settings.get(),
                (Preferences) preferences.get(),
                (EventStore) eventStore.get(),
                (ConsentState) consentState.get(),
                (HandlerRegistry) handlers.get(),
                (MetricsSink) sessionSource.metricsSink.get(),
                (PrefsStore) prefs.get(),
                (QueueState) queueState.get(),
                (FilterChain) filters.get(),
                (SessionIdProvider) sessionIdProvider.get());
    }

    /**
     * Assembles a Session in two stages. First a SessionContext is built from the request, the
     * target id, the crash report, the handlers, the options, a codec config, the preference
     * store, the tool set and the key state. Then the module tools, build config, build info,
     * crypto, session id provider and time provider are gathered. Each checkPresent call runs
     * before the checked value is used.
     */
    @Override
    public final Session createSession() {
        Request request = (Request) appContext.request;
        core.Checks.checkPresent(request);
        TargetId codecId = (TargetId) appContext.targetId;
        core.Checks.checkPresent(codecId);
        CrashReport report = (CrashReport) crashReport.get();
        HandlerRegistry handlerRegistry = (HandlerRegistry) handlers.get();
        RequestOptions requestOptions = sessionSource.sessionOptions.requestOptions;
        // The codec config is given appContext.targetId, read and checked again, as its channel
        // id. streamId is read from the same appContext without a check.
        TargetId channelId = (TargetId) appContext.targetId;
        core.Checks.checkPresent(channelId);
        SessionGraph formatterSource = sessionSource;
        String streamId = (String) appContext.streamId;
        RequestFormatter formatter = (RequestFormatter) formatterSource.requestFormatter.get();
        SessionGraph versionSource = sessionSource;
        // currentConfig() is called on each createSession call, so each session gets the config
        // current at the time it is created.
        RequestConfig requestConfig = appContext.currentConfig();
        String version = (String) versionSource.appVersion.get();
        CodecConfig codecConfig = new CodecConfig(channelId, streamId, formatter, requestConfig, version);
        PreferenceStore store = (PreferenceStore) preferenceStore.get();
        // The session's tool set is every tool from the session options plus one RegisteredTool
        // that pairs the tool registry with ToolDefaults.options.
        ItemSetBuilder toolBuilder = new ItemSetBuilder(2);
        toolBuilder.addAll(sessionSource.sessionOptions.tools);
        ToolRegistry registry = (ToolRegistry) sessionSource.toolRegistry.get();
        ToolOptions toolOptions = ToolDefaults.options;
        core.Checks.checkPresent(toolOptions);
        toolBuilder.add(new RegisteredTool(registry, toolOptions));
        ItemSet tools = toolBuilder.build();
        ToolSet toolSet = new ToolSet(tools);
        KeyState keys = (KeyState) keyState.get();
        SessionContext context = new SessionContext(request, codecId, report, handlerRegistry, requestOptions, codecConfig, store, toolSet, keys);
        Context appCtx = (Context) sessionSource.contextProvider.get();
        Persistence persistence = this.moduleLoader.persistence;
        // The module tools are the set the loader derives for the current event dispatcher, plus a
        // loader tool and a report tool built from this graph's bindings.
        ItemSetBuilder moduleBuilder = new ItemSetBuilder(3);
        EventDispatcher dispatcher = (EventDispatcher) eventDispatcher.get();
        Set dispatchTools = this.moduleLoader.toolsFor(dispatcher);
        core.Checks.checkPresent(dispatchTools);
        moduleBuilder.addAll(dispatchTools);
        moduleBuilder.add(ModuleLoader.loaderTool((ModuleLoaderState) moduleLoaderState.get()));
        moduleBuilder.add(ModuleLoader.reportTool((ReportSink) reportSink.get()));
        ItemSet moduleTools = moduleBuilder.build();
        ModuleTools moduleToolSet = new ModuleTools(moduleTools);
        ModuleBuildConfig buildConfig = this.moduleLoader.buildConfig;
        BuildInfo buildInfo = (BuildInfo) this.buildInfo.get();
        Crypto crypto = (Crypto) appConfig.crypto.get();
        SessionIdProvider sessionIdProvider = (SessionIdProvider) this.sessionIdProvider.get();
        // timeProvider is read from the time state's current value on every call.
        TimeProvider timeProvider = ((TimeState) appConfig.timeState.get()).provider;
        return new Session(
                context,
                appCtx,
                persistence,
                moduleToolSet,
                buildConfig,
                buildInfo,
                crypto,
                sessionIdProvider,
                timeProvider);
    }

    /**
     * Each getter returns its binding's get() cast to the declared type. A value of any other type
     * throws ClassCastException at the cast.
     */
    @Override
    public final Settings getSettings() {
        return (Settings) settings.get();
    }

    @Override
    public final EventStore getEventStore() {
        return (EventStore) eventStore.get();
    }

    @Override
    public final CrashReport getCrashReport() {
        return (CrashReport) crashReport.get();
    }

    @Override
    public final PrivacySettings getPrivacy() {
        return (PrivacySettings) privacy.get();
    }

    @Override
    public final PrefsStore getPrefs() {
        return (PrefsStore) prefs.get();
    }

    @Override
    public final Reporter getReporter() {
        // reporter is the end of the chain that pairs prefs with the crash report and report sink
        // listeners.
        return (Reporter) reporter.get();
    }

    @Override
    public final EventClock getClock() {
        return (EventClock) clock.get();
    }

    @Override
    public final SessionTimer getTimer() {
        // This is the same timer binding that moduleRunner was built with.
        return (SessionTimer) timer.get();
    }
}
