package refs;

// Holds a result that background work sets for a later step to read.
public final class ResultHolder {
    /**
     * Untyped: the reader casts to whatever the writer stored.
     */
    public Object value;
}
