/*
 * Factory that builds one object per call, and the integer kind picks what to build from the
 * stored source. Most kinds call the source provider and wrap its result as a listener binding, a
 * set of bindings or a component; other kinds cast the source itself to a narrower provider
 * interface. The constructors only choose which argument becomes the source and which kind is
 * used.
 */
package app.crash;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class ProviderFactory implements InstanceFactory {
    public final Object source;
    public final int kind;

    public ProviderFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public ProviderFactory(InstanceProvider source) {
        // A provider given alone selects kind 7, the intent listener set.
        this.kind = 7;
        this.source = source;
    }

    public ProviderFactory(InstanceProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public ProviderFactory(InstanceProvider source, InstanceProvider secondSource, int kind) {
        this.kind = kind;
        // Only the first provider becomes the source.
        this.source = source;
    }

    /**
     * Always kind 9; only the third provider becomes the source.
     */
    public ProviderFactory(InstanceProvider firstSource, InstanceProvider secondSource, InstanceProvider source) {
        this.kind = 9;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 casts the source to ContextSource and reads its context, without calling
                // the provider's get.
                Context context = ((ContextSource) (InstanceProvider) source).getContext();
                return new ContextComponent(context);
            case 1:
                AlarmListener alarmProvider = (AlarmListener) ((InstanceProvider) source).get();
                // The result is a one-element immutable set binding the alarm listener to the
                // tertiary executor.
                Set<ListenerBinding> singleSet = Collections.singleton(new ListenerBinding(alarmProvider, ListenerExecutors.TERTIARY));
                checks.Checks.checkNotNull(singleSet);
                return singleSet;
            case 2:
                LoadListener loadListener = (LoadListener) ((InstanceProvider) source).get();
                ListenerExecutor loadExecutor = ListenerExecutors.PRIMARY;
                checks.Checks.checkNotNull(loadExecutor);
                return new ListenerBinding(loadListener, loadExecutor);
            case 3:
                TrackingListener trackingListener = (TrackingListener) ((InstanceProvider) source).get();
                return new ListenerBinding(trackingListener, ListenerExecutors.TERTIARY);
            case 4:
                // The source must itself be a UnionSetProvider; its merged set is wrapped in a
                // ListenerSet.
                UnionSetProvider keysProvider = (UnionSetProvider) (InstanceProvider) source;
                Set adSources = keysProvider.get();
                return new ListenerSet(adSources);
            case 5:
                OngoingListener ongoingListener = (OngoingListener) ((InstanceProvider) source).get();
                // Ongoing listeners use the secondary executor, while load, scheduler and intent
                // listeners use the primary one.
                return new ListenerBinding(ongoingListener, ListenerExecutors.SECONDARY);
            case 6:
                SchedulerListener scheduler = (SchedulerListener) ((InstanceProvider) source).get();
                ListenerExecutor schedulerExecutor = ListenerExecutors.PRIMARY;
                checks.Checks.checkNotNull(schedulerExecutor);
                return new ListenerBinding(scheduler, schedulerExecutor);
            case 7:
                IntentListener intents = (IntentListener) ((InstanceProvider) source).get();
                ListenerExecutor intentExecutor = ListenerExecutors.PRIMARY;
                checks.Checks.checkNotNull(intentExecutor);
                // The intent listener is expanded into a set of bindings on the primary executor,
                // and the set is checked for non-null before it is returned.
                Set intentSet = ListenerBindings.bindAll(intents, intentExecutor);
                checks.Checks.checkNotNull(intentSet);
                return intentSet;
            case 8:
                ResultSource resultSource = (ResultSource) ((InstanceProvider) source).get();
                return new ResultComponent(resultSource);
            case 9:
                checks.Checks.checkNotNull(ListenerExecutors.PRIMARY);
                ((ConfigSource) (InstanceProvider) source).load();
                return new DefaultComponent();
            default:
                // Any kind outside 0 to 9, such as 10 passed to the two-argument constructor,
                // treats the source as a ResultBox and returns its stored result.
                return ((ResultBox) source).result;
        }
    }
}
