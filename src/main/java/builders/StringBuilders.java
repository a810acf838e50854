package builders;

public final class StringBuilders {
    // A builder that already holds both parts, ready for more to be appended.
    public static StringBuilder of(String first, String second) {
        // A null first part throws; a null second part is appended as "null".
        return new StringBuilder(first).append(second);
    }
}
