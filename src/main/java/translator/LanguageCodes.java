package translator;

// The languages that the app lists, by name, and their codes.
public final class LanguageCodes {
    public static final String[] names = {"English", "Arabic"};
    /**
     * Parallel to names: codes[i] is the code of names[i], so both arrays must keep one order and
     * one length.
     */
    static final String[] codes = {"en", "ar"};

    // The code of a listed language; null for any other name.
    public static String langguageCode(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return codes[i];
            }
        }
        return null;
    }
}
