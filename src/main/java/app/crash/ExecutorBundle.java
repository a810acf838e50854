/*
 * Immutable bundle of a request loader, service client, request parameters, key, executor, client
 * state and execution info. As an ExecutionSource it exposes only the execution info and the
 * executor; callers read the other parts directly from the public final fields.
 */
package app.crash;

import java.util.concurrent.Executor;

public final class ExecutorBundle implements ExecutionSource {
    public final client.ClientState clientState;
    public final client.RequestParams requestParams;
    public final ExecutionInfo executionInfo;
    public final ServiceClient serviceClient;
    public final RequestLoader requestLoader;
    public final String key;
    public final Executor executor;

    /**
     * Every argument is stored as given, with no null checks.
     */
    public ExecutorBundle(RequestLoader requestLoader, ServiceClient serviceClient, client.RequestParams requestParams, String key, Executor executor, client.ClientState clientState, ExecutionInfo executionInfo) {
        this.requestLoader = requestLoader;
        this.serviceClient = serviceClient;
        this.requestParams = requestParams;
        this.key = key;
        this.executor = executor;
        this.clientState = clientState;
        this.executionInfo = executionInfo;
    }

    /**
     * Returns the instance passed at construction.
     */
    @Override
    public final ExecutionInfo getExecutionInfo() {
        return this.executionInfo;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
