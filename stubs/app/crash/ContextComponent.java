/* Stand-in for the ad SDK: a context component. */
package app.crash;

import android.content.Context;

public class ContextComponent {
    public ContextComponent(Context a) {}
}
