/*
 * Factory whose kind picks which component or task to build from three providers. Kinds 0 and 1
 * get a context from the first provider and cast the other two to source interfaces to read an
 * endpoint plus task or ad info. Kinds 2 and up call get on all three providers and pass the
 * results to a task constructor.
 */
package app.crash;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final int kind;

    public ServiceFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third) {
        // The three-argument form always uses kind 1, the ad-configured component.
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ServiceFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Context ctx0 = (Context) this.first.get();
                // The second and third providers are cast to source interfaces directly, not
                // resolved through get.
                endpoint.EndpointInfo server0 = ((EndpointSource) this.second).getEndpoint();
                TaskInfo taskInfo = ((TaskInfoSource) this.third).getTaskInfo();
                return new EndpointComponent(ctx0, server0, taskInfo);
            case 1:
                Context ctx = ((Context) this.first.get());
                endpoint.EndpointInfo server = ((EndpointSource) this.second).getEndpoint();
                AdInfo adInfo = ((AdInfoSource) this.third).getAdInfo();
                AdConfig config = adInfo.config;
                // With no ad config there is no component, and null is returned.
                if(config != null) {
                    AdMeta meta = adInfo.meta;
                    Object metaId = null;
                    // A missing meta yields a null id, and the component is still built.
                    if(meta != null) {
                        metaId = meta.id;
                    }

                    return new ConfiguredComponent(ctx, server, config, ((String) metaId));
                }
                else {
                    return null;
                }
            case 2:
                // The second provider must yield a HandlerRegistry and the third an Executor, or
                // the casts fail.
                return new RegistryTask((Context) this.first.get(), (HandlerRegistry) this.second.get(), (Executor) this.third.get());
            case 3:
                return new TrackedTask(((Context) this.first.get()), ((Executor) this.second.get()), ((TaskTracker) this.third.get()));
            default:
                // Every kind not listed, including negative ones, builds a TrackedJob from the
                // same arguments as kind 3.
                return new TrackedJob(((Context) this.first.get()), ((Executor) this.second.get()), ((TaskTracker) this.third.get()));
        }
    }
}
