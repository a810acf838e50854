/*
 * A stateless flag checker: a code counts as enabled when CodeTable.lookup returns any non-zero
 * value for it.
 */
package app.crash;

import codes.CodeTable;

public final class FeatureFlagChecker implements IntFlagChecker {
    public static final FeatureFlagChecker INSTANCE = new FeatureFlagChecker();

    @Override
    public final boolean isEnabled(int i) {
        return CodeTable.lookup(i) != 0;
    }
}
