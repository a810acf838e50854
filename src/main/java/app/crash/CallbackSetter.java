/*
 * Maps a result onto a fixed PendingRequest: apply stores the value as the request's result and
 * returns that same request object.
 */
package app.crash;

public final class CallbackSetter implements ValueMapper {
    public final PendingRequest target;

    public CallbackSetter(PendingRequest target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        PendingRequest request = this.target;
        request.result = (RequestResult) obj;
        return request;
    }
}
