package app.crash;

import java.util.LinkedHashMap;

public final class RequestBuilder extends androidx.lifecycle.p_2 {
    public RequestBuilder() {
        super(1);
    }

    public final RequestBuilder putNetwork(InstanceSource networkFactory) {
        ((LinkedHashMap) this.l).put("Network", networkFactory);
        return this;
    }

    public final SourceMap build() {
        return new SourceMap((LinkedHashMap) this.l);
    }
}
