/*
 * Rebuilds a ParcelRecord from a parcel written as a tagged object. It reads the header to find
 * where the object ends, then reads tagged fields until that position, keeping six ints and one
 * string by field id. Finally it checks the end position and builds the record.
 */
package app.crash;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The returned value is the parcel position where this object's data ends, and the loop
        // stops there.
        int end  = parcels.ParcelReader.validateHeader(parcel);
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;

        String str = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of each field header as the field id.
            switch((char)header) {
                case 1:
                    i1 = parcels.ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = parcels.ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = parcels.ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i4 = parcels.ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    str = parcels.ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    i5 = parcels.ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    i6 = parcels.ParcelReader.readInt(parcel, header);
                    break;
                // Fields with unknown ids are skipped, so data with extra fields still parses.
                default:
                    parcels.ParcelReader.skipField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        parcels.ParcelReader.checkEnd(parcel, end);
        // Fields that never appear keep 0 or null. The string, field 5, is passed between the
        // values from fields 4 and 6.
        return new ParcelRecord(i1, i2, i3, i4, str, i5, i6);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of nulls of the requested length.
        return new ParcelRecord[size];
    }
}
