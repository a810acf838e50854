/*
 * Builds the object graph for one request and exposes the resulting hubs and presenter. The
 * constructor takes the app-wide RootComponent, the per-request RequestComponent and three
 * modules, and creates every factory in a fixed order. Listener sources are grouped into SetSource
 * collections that feed hub factories, and most shared sources are wrapped with Memoized.of.
 * buildFirstState, buildSecondState, getEventHub and getPresenter read these fields once
 * construction is done. getPresenter depends on the delegate that the constructor's last step
 * fills in.
 */
package app.crash;

import common.DefaultFactories;
import common.SharedFactories;
import factories.StaticFactories;
import providers.IndexedFactory;
import providers.MultiFactory;
import providers.SingleFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent extends ComponentBase {
    /**
     * App-wide sources such as appContext, clockSource, executorSource and storageSource, reused
     * by many factories below.
     */
    public final RootComponent appModule;
    /**
     * Supplies request-scoped sources and the externally contributed listener sets that are merged
     * into each group, plus the messageHub used by both state builders.
     */
    public final RequestComponent requestComponent;
    public final ConstantModule constantModule;
    public final ResponseInfoFactory responseInfoFactory;
    public final InstanceSource responseHolder;
    public final InstanceSource responseBinding;
    public final SetSource eventListeners;
    public final InstanceSource eventHub;
    public final InstanceSource baseSource;
    public final InstanceSource trackerSource;
    public final ConfigFlagsFactory configFlags;
    public final ConfigOptionsFactory configOptions;
    public final InstanceSource handlerSource;
    public final InstanceSource staticSource;
    public final InstanceSource monitorSource;
    public final InstanceSource signalSource;
    public final ContextValueFactory contextValue;
    public final ModuleValueFactory moduleValue;
    public final InstanceSource controllerSource;
    public final ListenerBindingFactory controllerBinding;
    public final InstanceSource reporterSource;
    public final IndexedFactory reporterBinding;
    public final SetSource displayListeners;
    public final InstanceSource displayHub;
    public final InstanceSource rendererSource;
    public final InstanceSource rendererBinding;
    public final InstanceSource clockBinding;
    public final InstanceSource contextSource;
    public final InstanceSource contextBinding;
    public final ControllerBindingFactory controllerHubBinding;
    public final SetSource hubListeners;
    public final InstanceSource listenerHub;
    public final InstanceSource rendererActionBinding;
    public final InstanceSource reporterActionSource;
    public final InstanceSource timingSource;
    public final InstanceSource constantSource;
    public final BindingFactory constantBinding;
    public final SetSource timingListeners;
    public final InstanceSource timingHub;
    public final SingleFactory timingHubFactory;
    public final HandlerFactory controllerActionBinding;
    public final SetSource actionListeners;
    public final InstanceSource actionHub;
    public final AdapterFactory controllerAdapterBinding;
    public final SetSource adapterListeners;
    public final InstanceSource adapterHub;
    public final InstanceSource loggerSource;
    public final LoggerBindingFactory loggerBinding;
    public final InstanceSource pingSource;
    public final SetSource stateListeners;
    public final InstanceSource stateHub;
    public final InstanceSource responseTrackingSource;
    public final SetWrapperFactory controllerTrackingBinding;
    public final SetSource trackingListeners;
    public final InstanceSource trackingHub;
    public final InstanceSource displayAdapterSource;
    public final SingleFactory displayProgressBinding;
    public final InstanceSource clockProgressSource;
    public final SetSource progressListeners;
    public final InstanceSource progressHub;
    public final ActivityContextFactory activityContext;
    public final ActivityWrapperFactory activityWrapper;
    public final ActivityListenerFactory activityListener;
    public final SetSource completionListeners;
    public final InstanceSource completionHub;
    public final InstanceSource rendererVisibilityBinding;
    public final SetSource visibilityListeners;
    public final InstanceSource visibilityHub;
    public final InstanceSource metricsSource;
    public final AdapterBindingFactory controllerFailureBinding;
    public final SetSource failureListeners;
    public final SetEmitterWrapper failureSetWrapper;
    public final InstanceSource rendererFailureBinding;
    public final SetSource failureRendererListeners;
    public final InstanceSource failureHub;
    public final ConfigContextFactory configContext;
    public final ParametersFactory parameters;
    public final SetSource nativeListeners;
    public final SetHolderFactory nativeListenerHolder;
    public final ManagerFactory manager;
    public final ServerConfigFactory serverConfig;
    public final ServerSettingsFactory serverSettings;
    public final ServerOptionsFactory serverOptions;
    public final InstanceSource serverSource;
    public final RequestFactory serverRequest;
    public final InstanceSource responseIndexSource;
    public final SharedValueFactory serverValue;
    public final ModuleValueFactory serverModuleValue;
    public final ActivityOverlayFactory activityOverlay;
    public final InstanceSource overlaySource;
    public final OverlayFactory overlay;
    /**
     * Created empty and given its target only in the constructor's final statement.
     */
    public final DelegateSource presenterDelegate;
    public final InstanceSource assetSource;
    public final InstanceSource assetBinding;
    public final InstanceSource mediaSource;
    public final InstanceSource presenterBinding;
    public final InstanceSource loaderSource;
    public final OverlayContextFactory overlayContext;

    /**
     * Statement order matters. Every final field here is read by later statements, and a field
     * used before its assignment is still null, so moving a line above the fields it reads would
     * pass null into a factory.
     */
    public AppComponent(RootComponent appModule, RequestComponent requestComponent, AdConfigModule configModule,
            ContextModule contextModule, ServerModule serverModule) {
        this.appModule = appModule;
        this.requestComponent = requestComponent;
        // Used only by displayProgressBinding in the progress group.
        constantModule = new ConstantModule(4);
        // Built from configModule and passed into many factories below, including signal,
        // controller, renderer, logger, parameters, manager and server.
        responseInfoFactory = new ResponseInfoFactory(configModule);
        // Combines the request's response source with responseInfoFactory. It backs
        // responseBinding in the event group and responseTrackingSource in the tracking group.
        responseHolder = Memoized.of(new DualSourceFactory(requestComponent.responseSource, responseInfoFactory));
        responseBinding = Memoized.of(new BindingFactory(responseHolder, 1));
        // Each listener group has the same shape: a list of single sources and a list of
        // set-valued sources, combined in a SetSource and wrapped in a hub factory. The ArrayList
        // capacities only size the lists initially and do not cap entries.
        List eventItems = new ArrayList<>(1);
        List eventSets = new ArrayList<>(2);
        eventSets.add(requestComponent.baseEventListeners);
        eventSets.add(requestComponent.extraEventListeners);
        eventItems.add(responseBinding);
        eventListeners = new SetSource(eventItems, eventSets);
        eventHub = Memoized.of(new EmitterFactory(eventListeners, 3));
        // Shared base paired with appModule.clockSource in the tracker, clock binding, reporter
        // action, timing, ping, clock progress and metrics sources; the manager also takes it.
        baseSource = Memoized.of(SharedFactories.baseFactory);
        trackerSource = Memoized.of(new TrackerFactory(baseSource, appModule.clockSource, 1));
        configFlags = new ConfigFlagsFactory(configModule);
        configOptions = new ConfigOptionsFactory(configModule);
        handlerSource = Memoized.of(new HandlerFactory(appModule.appContext, 6));
        staticSource = Memoized.of(StaticFactories.stateFactory);
        // The same executor source is passed to every executor-bound binding below: controller,
        // reporter, renderer, context, constant, logger and failure bindings.
        SharedValueFactory executorFactory = SharedFactories.executorFactory;
        // Monitor needs handlerSource and staticSource, and signalSource needs the monitor, so
        // these lines must run in this order before controllerSource.
        monitorSource = Memoized.of(new MonitorFactory(appModule.appContext, appModule.appInfo, handlerSource,
                staticSource, appModule.versionSource, appModule.executorSource));
        signalSource = Memoized.of(new SignalFactory(appModule.cacheSource, appModule.storageSource, responseInfoFactory,
                configOptions, monitorSource, requestComponent.requestSource));
        contextValue = new ContextValueFactory(contextModule, 5);
        moduleValue = new ModuleValueFactory(contextModule, 2);
        // The most widely shared source. Six bindings are derived from it, one each in the
        // display, hub, action, adapter, tracking and failure groups.
        controllerSource = Memoized.of(new ControllerFactory(appModule.appContext, appModule.clockSource,
                appModule.executorSource, configFlags, responseInfoFactory, requestComponent.unitSource, signalSource,
                contextValue, moduleValue, appModule.preferencesSource, requestComponent.formatSource,
                requestComponent.requestSource, requestComponent.requestOptions));
        controllerBinding = new ListenerBindingFactory(controllerSource, executorFactory, 1);
        reporterSource = Memoized.of(new ReporterFactory(responseInfoFactory, appModule.clockSourceFactory, 0));
        reporterBinding = new IndexedFactory(reporterSource, executorFactory, 7);
        // Display group: the request's display listener plus the tracker, controller and reporter
        // bindings, along with two request sets. displayHub is reused later by
        // displayAdapterSource in the progress group.
        List displayItems = new ArrayList<>(4);
        List displaySets = new ArrayList<>(2);
        displayItems.add(requestComponent.displayListener);
        displaySets.add(requestComponent.baseDisplayListeners);
        displaySets.add(requestComponent.extraDisplayListeners);
        displayItems.add(trackerSource);
        displayItems.add(controllerBinding);
        displayItems.add(reporterBinding);
        displayListeners = new SetSource(displayItems, displaySets);
        displayHub = Memoized.of(new SetWrapperFactory(displayListeners, 5));
        // Feeds rendererBinding (hub group), rendererActionBinding (action),
        // rendererVisibilityBinding (visibility) and rendererFailureBinding (renderer failure
        // group).
        rendererSource = Memoized.of(new RendererFactory(appModule.appContext, appModule.windowSource,
                appModule.networkSource, configFlags, responseInfoFactory, appModule.cacheSource,
                DefaultFactories.overlayFactory));
        rendererBinding = Memoized.of(new RendererBindingFactory(rendererSource, executorFactory, 1));
        clockBinding = Memoized.of(new DualSourceFactory(baseSource, appModule.clockSource, 0));
        contextSource = Memoized.of(new ContextFactory(appModule.wrapperSource, requestComponent.requestInfo, 0));
        contextBinding = Memoized.of(new ContextBindingFactory(contextSource, executorFactory, 2));
        controllerHubBinding = new ControllerBindingFactory(controllerSource, executorFactory, 2);
        // Hub group: contextBinding goes into hubSets rather than hubItems, so it is combined as a
        // set-valued source next to the two request sets.
        List hubItems = new ArrayList<>(5);
        List hubSets = new ArrayList<>(3);
        hubItems.add(requestComponent.primaryHubListener);
        hubItems.add(requestComponent.secondaryHubListener);
        hubSets.add(requestComponent.baseHubListeners);
        hubSets.add(requestComponent.extraHubListeners);
        hubItems.add(rendererBinding);
        hubItems.add(clockBinding);
        hubSets.add(contextBinding);
        hubItems.add(controllerHubBinding);
        hubListeners = new SetSource(hubItems, hubSets);
        // SwitchProvider case 4 casts its provider to SetSource and wraps the result of its get in
        // a new ListenerHub.
        listenerHub = Memoized.of(new SwitchProvider(hubListeners, 4));
        // The three-argument SwitchProvider keeps only rendererSource. Case 3 binds the renderer's
        // listener to ExecutorPool.primaryExecutor, and executorFactory is not stored.
        rendererActionBinding = Memoized.of(new SwitchProvider(rendererSource, executorFactory, 3));
        reporterActionSource = Memoized.of(new ReporterFactory(baseSource, appModule.clockSource, 3));
        timingSource = Memoized.of(new TimingFactory(baseSource, appModule.clockSource, 1));
        constantSource = Memoized.of(ConstantFactory.INSTANCE);
        constantBinding = new BindingFactory(constantSource, executorFactory, 5);
        // Timing group: timingHub is built from these listeners and responseInfoFactory, then
        // wrapped in timingHubFactory, which joins the action group. Timing listeners are
        // therefore reached through actionHub.
        List timingItems = new ArrayList<>(2);
        List timingSets = new ArrayList<>(1);
        timingSets.add(requestComponent.baseTimingListeners);
        timingItems.add(timingSource);
        timingItems.add(constantBinding);
        timingListeners = new SetSource(timingItems, timingSets);
        timingHub = Memoized.of(new ContextFactory(timingListeners, responseInfoFactory, 1));
        timingHubFactory = new SingleFactory(timingHub, 5);
        controllerActionBinding = new HandlerFactory(controllerSource, executorFactory, 1);
        // Action group: six single sources and two request sets; actionHub is one of the hubs the
        // server consumes.
        List actionItems = new ArrayList<>(6);
        List actionSets = new ArrayList<>(2);
        actionItems.add(requestComponent.primaryActionListener);
        actionItems.add(requestComponent.secondaryActionListener);
        actionSets.add(requestComponent.baseActionListeners);
        actionSets.add(requestComponent.extraActionListeners);
        actionItems.add(rendererActionBinding);
        actionItems.add(reporterActionSource);
        actionItems.add(timingHubFactory);
        actionItems.add(controllerActionBinding);
        actionListeners = new SetSource(actionItems, actionSets);
        actionHub = Memoized.of(new ContextBindingFactory((Object) actionListeners, 3));
        // Adapter group: the controller binding plus the request's base adapter listeners.
        // adapterHub is consumed by the manager.
        controllerAdapterBinding = new AdapterFactory(controllerSource, executorFactory, 5);
        List adapterItems = new ArrayList<>(1);
        List adapterSets = new ArrayList<>(1);
        adapterSets.add(requestComponent.baseAdapterListeners);
        adapterItems.add(controllerAdapterBinding);
        adapterListeners = new SetSource(adapterItems, adapterSets);
        adapterHub = Memoized.of(new AdapterBindingFactory(adapterListeners, 3));
        loggerSource = Memoized.of(new LoggerFactory(responseInfoFactory, appModule.storageSource, 1));
        loggerBinding = new LoggerBindingFactory(loggerSource, executorFactory, 1);
        List logItems = new ArrayList<>(1);
        new ArrayList<>(1).add(requestComponent.logListeners);
        logItems.add(loggerBinding);
        // State group: the ping source plus the request's base state listeners. stateHub goes to
        // the server and to both state builders.
        pingSource = Memoized.of(new PingFactory(baseSource, appModule.clockSource, 0));
        List stateItems = new ArrayList<>(1);
        List stateSets = new ArrayList<>(1);
        stateSets.add(requestComponent.baseStateListeners);
        stateItems.add(pingSource);
        stateListeners = new SetSource(stateItems, stateSets);
        stateHub = Memoized.of(new IndexedFactory((Object) stateListeners, 10));
        responseTrackingSource = Memoized.of(new ControllerBindingFactory(responseHolder, 3));
        controllerTrackingBinding = new SetWrapperFactory(controllerSource, executorFactory, 3);
        // Tracking group: six single sources and four request sets. trackingHub is passed to the
        // manager and to both state builders.
        List trackingItems = new ArrayList<>(6);
        List trackingSets = new ArrayList<>(4);
        trackingItems.add(requestComponent.primaryTrackingListener);
        trackingSets.add(requestComponent.baseTrackingListeners);
        trackingItems.add(requestComponent.secondaryTrackingListener);
        trackingItems.add(requestComponent.tertiaryTrackingListener);
        trackingSets.add(requestComponent.extraTrackingListeners);
        trackingSets.add(requestComponent.moreTrackingListeners);
        trackingSets.add(requestComponent.lastTrackingListeners);
        trackingItems.add(requestComponent.finalTrackingListener);
        trackingItems.add(responseTrackingSource);
        trackingItems.add(controllerTrackingBinding);
        trackingListeners = new SetSource(trackingItems, trackingSets);
        trackingHub = Memoized.of(new IndexedFactory((Object) trackingListeners, 8));
        // Reuses displayHub, so the display group must exist before the progress group is built.
        displayAdapterSource = Memoized.of(new AdapterFactory(displayHub, 3));
        displayProgressBinding = new SingleFactory(constantModule, displayAdapterSource, 7);
        clockProgressSource = Memoized.of(new ClockFactory(baseSource, appModule.clockSource, 1));
        List progressItems = new ArrayList<>(2);
        List progressSets = new ArrayList<>(1);
        progressSets.add(requestComponent.baseProgressListeners);
        progressItems.add(displayProgressBinding);
        progressItems.add(clockProgressSource);
        progressListeners = new SetSource(progressItems, progressSets);
        progressHub = Memoized.of(new SetWrapperFactory(progressListeners, 6));
        // The activity context from contextModule is shared by the activity wrapper and overlay,
        // the overlay, assets, media, loader, presenter binding and presenter.
        activityContext = new ActivityContextFactory(contextModule);
        activityWrapper = new ActivityWrapperFactory(activityContext);
        activityListener = new ActivityListenerFactory(activityWrapper, appModule.clockSource);
        // Completion group: the activity listener, which also reads the app clock, plus the
        // request's base completion listeners.
        List completionItems = new ArrayList<>(1);
        List completionSets = new ArrayList<>(1);
        completionSets.add(requestComponent.baseCompletionListeners);
        completionItems.add(activityListener);
        completionListeners = new SetSource(completionItems, completionSets);
        completionHub = Memoized.of(new SetEmitterFactory(completionListeners));
        rendererVisibilityBinding = Memoized.of(new RequestFactory(rendererSource, executorFactory, 3));
        // The visibility group has no set sources. Collections.emptyList is immutable, which is
        // fine because nothing is added to it.
        List visibilityItems = new ArrayList<>(1);
        List visibilitySets = Collections.emptyList();
        visibilityItems.add(rendererVisibilityBinding);
        visibilityListeners = new SetSource(visibilityItems, visibilitySets);
        visibilityHub = Memoized.of(new EmitterFactory(visibilityListeners, 5));
        metricsSource = Memoized.of(new MetricsFactory(baseSource, appModule.clockSource, 0));
        controllerFailureBinding = new AdapterBindingFactory(controllerSource, executorFactory, 2);
        // Failures are built in two parts: failureSetWrapper over metrics, controller and the base
        // failure listeners, and a renderer-only group. MultiFactory joins both with
        // executorFactory and the app executor.
        List failureItems = new ArrayList<>(2);
        List failureSets = new ArrayList<>(1);
        failureSets.add(requestComponent.baseFailureListeners);
        failureItems.add(metricsSource);
        failureItems.add(controllerFailureBinding);
        failureListeners = new SetSource(failureItems, failureSets);
        failureSetWrapper = new SetEmitterWrapper(failureListeners);
        rendererFailureBinding = Memoized.of(new ListenerBindingFactory(rendererSource, executorFactory, 2));
        List failureRendererItems = new ArrayList<>(1);
        List failureRendererSets = Collections.emptyList();
        failureRendererItems.add(rendererFailureBinding);
        failureRendererListeners = new SetSource(failureRendererItems, failureRendererSets);
        failureHub = Memoized.of(new MultiFactory(failureSetWrapper, failureRendererListeners, executorFactory,
                appModule.executorSource, 2));
        // Read by parameters and by the asset, asset binding and media sources.
        configContext = new ConfigContextFactory(configModule);
        parameters = new ParametersFactory(responseInfoFactory, configContext, requestComponent.parametersSource,
                configOptions, requestComponent.requestExecutorSource);
        // Native group: the request's native listener and base native set, held by
        // nativeListenerHolder for the manager.
        List nativeItems = new ArrayList<>(1);
        List nativeSets = new ArrayList<>(1);
        nativeSets.add(requestComponent.baseNativeListeners);
        nativeItems.add(requestComponent.nativeListener);
        nativeListeners = new SetSource(nativeItems, nativeSets);
        nativeListenerHolder = new SetHolderFactory(nativeListeners);
        // Gathers config flags, response info, the event, tracking and adapter hubs, native
        // sources and parameters; it is consumed only by the presenter below.
        manager = new ManagerFactory(configFlags, responseInfoFactory, eventHub, trackingHub, requestComponent.nativeFactory,
                parameters, baseSource, nativeListenerHolder, adapterHub);
        // The three server factories read serverModule. serverSource then consumes the action,
        // listener and state hubs, so those hubs must already exist.
        serverConfig = new ServerConfigFactory(serverModule);
        serverSettings = new ServerSettingsFactory(serverModule);
        serverOptions = new ServerOptionsFactory(serverModule);
        serverSource = Memoized.of(new ServerFactory(serverConfig, serverSettings, serverOptions, actionHub,
                listenerHub, stateHub, requestComponent.responseSource, responseInfoFactory, appModule.versionFactory,
                requestComponent.requestInfo));
        serverRequest = new RequestFactory(serverSource, 7);
        // Shared by the overlay and the presenter.
        responseIndexSource = Memoized.of(new SingleFactory((Object) responseInfoFactory, 10));
        serverValue = new SharedValueFactory(serverModule, 2);
        serverModuleValue = new ModuleValueFactory(serverModule, 3);
        activityOverlay = new ActivityOverlayFactory(activityContext);
        overlaySource = Memoized.of(new SetWrapperFactory(activityOverlay, 9));
        overlay = new OverlayFactory(appModule.appInfo, requestComponent.requestInfo, responseIndexSource,
                activityContext, serverValue, serverModuleValue, appModule.clockSource, overlaySource);
        // Handed to the asset, asset binding, media, presenter binding and loader sources before
        // it has a target. This lets PresenterFactory take those sources as inputs.
        presenterDelegate = new DelegateSource();
        assetSource = Memoized.of(new AssetFactory(configContext, presenterDelegate, activityContext));
        assetBinding = Memoized.of(new AssetBindingFactory(configContext, presenterDelegate, activityContext, 1));
        mediaSource = Memoized.of(new MediaFactory(configContext, presenterDelegate, activityContext,
                appModule.networkSource));
        presenterBinding = Memoized.of(new DualSourceFactory(presenterDelegate, activityContext, 2));
        loaderSource = Memoized.of(new LoaderFactory(appModule.appContext, activityContext, overlay,
                presenterDelegate, 1));
        overlayContext = new OverlayContextFactory(appModule.appContext, requestComponent.requestInfo);
        // The presenter depends on sources that read it back through the delegate, so it is wired last.
        DelegateSource.setDelegate(presenterDelegate,
                Memoized.of(new PresenterFactory(manager, appModule.clockSource, activityContext, serverRequest,
                        overlay, responseIndexSource, requestComponent.placementFactory, assetSource, assetBinding,
                        mediaSource, presenterBinding, loaderSource, overlayContext, appModule.preferencesSource,
                        appModule.versionFactory, appModule.appContext, overlaySource, constantSource,
                        appModule.settingsSource)));
    }

    /**
     * Calls get on ten hub sources in a fixed order. Only messageHub comes from requestComponent;
     * the rest are fields set by the constructor.
     */
    @Override
    public final FirstStateHubs buildFirstState() {
        return new FirstStateHubs((ListenerHub) listenerHub.get(), (StateHub) stateHub.get(),
                (ActionHub) actionHub.get(), (DisplayHub) displayHub.get(), (TrackingHub) trackingHub.get(),
                (MessageHub) requestComponent.messageHub.get(), (ProgressHub) progressHub.get(),
                (CompletionHub) completionHub.get(), (VisibilityHub) visibilityHub.get(),
                (FailureHub) failureHub.get());
    }

    /**
     * Passes the same hubs in the same order as buildFirstState, so a change to one argument list
     * should be mirrored in the other.
     */
    @Override
    public final SecondStateHubs buildSecondState() {
        return new SecondStateHubs((ListenerHub) listenerHub.get(), (StateHub) stateHub.get(),
                (ActionHub) actionHub.get(), (DisplayHub) displayHub.get(), (TrackingHub) trackingHub.get(),
                (MessageHub) requestComponent.messageHub.get(), (ProgressHub) progressHub.get(),
                (CompletionHub) completionHub.get(), (VisibilityHub) visibilityHub.get(),
                (FailureHub) failureHub.get());
    }

    /**
     * The event hub is also passed to the manager; here it is read directly.
     */
    @Override
    public final EventHub getEventHub() {
        return (EventHub) eventHub.get();
    }

    /**
     * Reads through presenterDelegate, whose target is the memoized PresenterFactory set at the
     * end of the constructor.
     */
    @Override
    public final Presenter getPresenter() {
        return (Presenter) presenterDelegate.get();
    }
}
