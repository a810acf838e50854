/* Stand-in for the ad SDK: reads parcelled fields. */
package parcels;

import android.os.Parcel;

/**
 * Reads nothing, unlike the SDK: fixed returns.
 */
public class ParcelReader {
    public static int validateHeader(Parcel parcel) { return 0; }
    public static int readInt(Parcel parcel, int header) { return 0; }
    public static String readString(Parcel parcel, int header) { return null; }
    public static void skipField(Parcel parcel, int header) {}
    public static void checkEnd(Parcel parcel, int end) {}
}
