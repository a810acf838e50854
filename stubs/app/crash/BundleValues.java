/* Stand-in for the ad SDK: puts values in bundles. */
package app.crash;

import android.os.Bundle;

public class BundleValues {
    public static void putString(Bundle bundle, String key, String value) {}
}
