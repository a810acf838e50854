/*
 * Parcelable creator that hands all reading to the ParcelRecord constructor.
 */
package app.crash;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new ParcelRecord(parcel);
    }

    /**
     * Returns a ParcelRecord array of length n whose slots are all null.
     */
    @Override
    public final Object[] newArray(final int n) {
        return new ParcelRecord[n];
    }
}
