/* Stand-in for the ad SDK: a binding of a set made of items and groups. */
package app.crash;

import java.util.List;

public class SetBinding {
    public SetBinding(List a, List b) {}
}
