/* Stand-in for the ad SDK: the base of its parcelables. */
package parcels;

import android.os.Parcel;

public abstract class ParcelableBase {
    public abstract void writeToParcel(Parcel parcel, int flags);
}
