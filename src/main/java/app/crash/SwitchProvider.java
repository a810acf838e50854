/*
 * A single factory class whose get builds a different object depending on caseId, which is fixed
 * at construction. The result may be a listener bound to an executor, a listener set, a hub, a
 * task or a parsed JSON object. Each get call builds a new result from the provider's current
 * value, and nothing is cached here.
 */
package app.crash;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import common.Checks;
import config.ConfigStore;

public final class SwitchProvider implements ValueFactory {
    public final int caseId;
    public final ValueSource provider;

    /**
     * The module argument only selects case 5 and is not stored.
     */
    public SwitchProvider(ListenerModule module, ValueSource provider) {
        this.caseId = 5;
        this.provider = provider;
    }

    public SwitchProvider(ValueSource provider) {
        this.caseId = 6;
        this.provider = provider;
    }

    public SwitchProvider(ValueSource provider, int value) {
        this.caseId = value;
        this.provider = provider;
    }

    /**
     * sourceB is not stored, so get only ever uses sourceA.
     */
    public SwitchProvider(ValueSource sourceA, ValueSource sourceB, int value) {
        this.caseId = value;
        this.provider = sourceA;
    }

    @Override
    public final Object get() {
        // Any caseId outside 0 to 8, for example 9, falls through to the default branch and builds
        // a RequestTask.
        switch (this.caseId) {
            case 0:
                return new LoadMonitorListener((LoadMonitor) this.provider.get());
            case 1:
                // Case 1 casts provider to ResponseInfoFactory instead of calling get, and returns
                // null when jsonText is not valid JSON.
                try {
                    return new JSONObject(((ResponseInfoFactory) this.provider).getResponseInfo().jsonText);
                } catch (JSONException e) {
                    return null;
                }
            case 2:
                StateListener stateListener = (StateListener) this.provider.get();
                FlagKey flagKey = FlagKeys.listenerSetEnabled;
                ConfigStore configStore = ConfigStore.instance;
                // When the listenerSetEnabled flag is true, the set holds the listener bound to
                // the callback executor; otherwise the shared PackedSet.EMPTY is returned.
                FixedSet listeners = ((Boolean) configStore.flags.get(flagKey)).booleanValue()
                        ? new SingleItemSet(new ExecutorBinding(stateListener, ExecutorPool.callbackExecutor))
                        : PackedSet.EMPTY;
                Checks.requireValue(listeners);
                return listeners;
            case 3:
                PresentationListener presentationListener = (PresentationListener) this.provider.get();
                TaskExecutor executor = ExecutorPool.primaryExecutor;
                Checks.requireValue(executor);
                return new ExecutorBinding(presentationListener, executor);
            case 4:
                return new ListenerHub(((SetSource) this.provider).get());
            case 5:
                return new ExecutorBinding((ResultListener) this.provider.get(), ExecutorPool.callbackExecutor);
            case 6:
                ListenerSource listenerSource = (ListenerSource) this.provider.get();
                TaskExecutor setExecutor = ExecutorPool.primaryExecutor;
                Checks.requireValue(setExecutor);
                Set listenerSet = ListenerSets.bindAll(listenerSource, setExecutor);
                Checks.requireValue(listenerSet);
                return listenerSet;
            case 7:
                LifecycleListener lifecycleListener = (LifecycleListener) this.provider.get();
                TaskExecutor lifecycleExecutor = ExecutorPool.primaryExecutor;
                Checks.requireValue(lifecycleExecutor);
                return new ExecutorBinding(lifecycleListener, lifecycleExecutor);
            case 8:
                return new SignalTask((SignalSource) this.provider.get());
            default:
                return new RequestTask((RequestSource) this.provider.get());
        }
    }
}
