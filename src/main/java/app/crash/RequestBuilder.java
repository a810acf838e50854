/*
 * Collects sources by name in the inherited map. putNetwork returns this for chaining, and build
 * wraps the map in a SourceMap.
 */
package app.crash;

public final class RequestBuilder extends MapBuilder {
    public RequestBuilder() {
        super(1);
    }

    public final RequestBuilder putNetwork(InstanceSource networkFactory) {
        this.map.put("Network", networkFactory);
        return this;
    }

    public final SourceMap build() {
        return new SourceMap(this.map);
    }
}
