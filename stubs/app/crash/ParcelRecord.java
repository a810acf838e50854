/* Stand-in for the ad SDK: a parcelled record. */
package app.crash;

import android.os.Parcel;

public class ParcelRecord {
    public ParcelRecord(Parcel a) {}
    public ParcelRecord(int a, int b, int c, int d, String e, int f, int g) {}
}
