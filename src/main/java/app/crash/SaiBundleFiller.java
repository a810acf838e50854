/*
 * Writes five request values into an Android Bundle: three id strings and the APM origin through
 * BundleValues.putString, then the timeout as a long.
 */
package app.crash;

import android.os.Bundle;

public final class SaiBundleFiller implements BundleFiller {
    public final String idFirst;
    public final String idSecond;
    public final String idThird;
    public final String apmIdOrigin;
    public final Long saiTimeout;

    public SaiBundleFiller(String idFirst, String idSecond, String idThird, String apmIdOrigin, Long saiTimeout) {
        this.idFirst = idFirst;
        this.idSecond = idSecond;
        this.idThird = idThird;
        this.apmIdOrigin = apmIdOrigin;
        this.saiTimeout = saiTimeout;
    }

    @Override
    public final void fillBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        BundleValues.putString(bundle, "", this.idFirst);
        BundleValues.putString(bundle, "", this.idSecond);
        BundleValues.putString(bundle, "", this.idThird);
        BundleValues.putString(bundle, "apm_id_origin", this.apmIdOrigin);
        // sai_timeout is written only when saiTimeout is non-null; with null, the bundle gets no
        // such key rather than a zero.
        Long timeout = this.saiTimeout;
        if (timeout != null) {
            bundle.putLong("sai_timeout", timeout.longValue());
        }
    }
}
