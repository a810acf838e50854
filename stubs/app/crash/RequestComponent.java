/* Stand-in for the ad SDK: the request component. */
package app.crash;

public class RequestComponent {
    public InstanceSource responseSource, baseEventListeners, extraEventListeners, unitSource, requestSource,
            formatSource, requestOptions, displayListener, baseDisplayListeners, extraDisplayListeners,
            requestInfo, primaryHubListener, secondaryHubListener, baseHubListeners, extraHubListeners,
            baseTimingListeners, primaryActionListener, secondaryActionListener, baseActionListeners,
            extraActionListeners, baseAdapterListeners, logListeners, baseStateListeners, primaryTrackingListener,
            baseTrackingListeners, secondaryTrackingListener, tertiaryTrackingListener, extraTrackingListeners,
            moreTrackingListeners, lastTrackingListeners, finalTrackingListener, baseProgressListeners,
            baseCompletionListeners, baseFailureListeners, parametersSource, requestExecutorSource,
            baseNativeListeners, nativeListener, nativeFactory, messageHub, placementFactory;
}
