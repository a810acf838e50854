/* Stand-in for the ad SDK: the creator of parcel file wrappers. */
package app.crash;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelFileWrapperCreator implements Parcelable.Creator<ParcelFileWrapper> {
    public ParcelFileWrapper createFromParcel(Parcel parcel) { return null; }
    public ParcelFileWrapper[] newArray(int size) { return null; }
}
