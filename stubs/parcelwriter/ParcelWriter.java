/* Stand-in for the ad SDK: writes parcelled fields. */
package parcelwriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes nothing, unlike the SDK; beginObject returns 0.
 */
public class ParcelWriter {
    public static int beginObject(Parcel parcel, int id) { return 0; }
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {}
    public static void writeBoolean(Parcel parcel, int id, boolean value) {}
    public static void writeLong(Parcel parcel, int id, long value) {}
    public static void finishObject(Parcel parcel, int start) {}
}
