/*
 * Dispatch listener that maps its captured request and config items through a ResultMapper and
 * delivers the result to a sink.
 */
package app.crash;

public final class ResultDispatcher implements DispatchListener {
    public final Request source;
    public final ResultSink sink;
    public final ResultMapper mapper;
    public final RequestConfig config;

    /**
     * config is read from source.details once, here, so a later reassignment of
     * source.details.config is not seen by onDispatch.
     */
    public ResultDispatcher(final Request source, final ResultSink sink, final ResultMapper mapper) {
        this.source = source;
        this.sink = sink;
        this.mapper = mapper;
        this.config = (RequestConfig) source.details.config;
    }

    /**
     * The event argument is ignored. Every dispatch maps the same source and config items, with
     * null as the mapper's middle argument.
     */
    @Override
    public final void onDispatch(final runtime.DispatchEvent event) {
        this.sink.deliver(this.mapper.map(this.source, null, this.config.items));
    }
}
