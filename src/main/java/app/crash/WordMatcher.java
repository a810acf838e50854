package app.crash;

public final class WordMatcher {
    /**
     * Gives a suggestion the case of what was typed: all capitals when more than one letter was
     * typed in capitals, a capital first letter when only that was, otherwise the word as it is.
     */
    public static String matchCase(String typed, String word) {
        if (typed.isEmpty() || word.isEmpty() || !Character.isUpperCase(typed.charAt(0))) {
            return word;
        }
        // One typed capital only capitalises the first letter: "A" with "and" gives "And", while
        // "AN" gives "AND".
        if (typed.length() > 1 && typed.equals(typed.toUpperCase())) {
            return word.toUpperCase();
        }
        return Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }
}
