/* Stand-in for the ad SDK: a source of the context. */
package app.crash;

import android.content.Context;

public interface ContextSource {
    Context getContext();
}
