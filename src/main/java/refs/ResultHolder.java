package refs;

// A value set on one thread and read on another, once that one has it.
public final class ResultHolder {
    public Object value;
}
