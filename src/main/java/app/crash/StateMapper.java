/*
 * Enum verifier that accepts exactly the values 0 through 3. A single shared instance is created
 * when the class is initialized.
 */
package app.crash;

public final class StateMapper implements EnumVerifier {
    public static final StateMapper INSTANCE;

    /**
     * n2 is only a found marker. For example, isValid(2) falls to the default branch, the inner
     * switch sets n2 to 3 and the result is true, while 4 or -1 leaves n2 at 0 and the result is
     * false.
     */
    @Override
    public final boolean isValid(final int n) {
        int n2 = 0;
        switch (n) {
            case 0: {
                n2 = 1;
                break;
            }
            case 1: {
                n2 = 2;
                break;
            }
            default: {
                switch (n) {
                    case 2: {
                        n2 = 3;
                        break;
                    }
                    case 3: {
                        n2 = 4;
                        break;
                    }
                }
                break;
            }
        }
        return n2 != 0;
    }

    static {
        INSTANCE = new StateMapper();
    }
}
