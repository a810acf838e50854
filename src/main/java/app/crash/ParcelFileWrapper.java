/*
 * Parcelable wrapper around an optional file descriptor plus three flags and a size. The
 * descriptor can be handed out once as an input stream, after which the wrapper no longer holds
 * it. Accessors synchronize on the instance, and writeToParcel reads the descriptor under the same
 * lock so it does not race with openStream clearing it.
 */
package app.crash;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

public final class ParcelFileWrapper extends parcels.ParcelableBase {
    public ParcelFileDescriptor descriptor;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final long size;
    public final boolean flagThree;
    public static final Parcelable.Creator<ParcelFileWrapper> CREATOR = new ParcelFileWrapperCreator();

    public ParcelFileWrapper() {
        // The no-argument form has no descriptor, all flags false and size 0.
        this(null, false, false, 0, false);
    }

    public ParcelFileWrapper(ParcelFileDescriptor parcelFileDescriptor, boolean flagOne, boolean flagTwo, long size, boolean flagThree) {
        this.descriptor = parcelFileDescriptor;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.size = size;
        this.flagThree = flagThree;
    }

    /**
     * Returns null when there is no descriptor or it was already taken.
     */
    public final synchronized InputStream openStream() {
        if (this.descriptor == null) {
            return null;
        }
        // The stream closes the descriptor when it is closed, so ownership passes to the caller.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.descriptor);
        // Clearing the field makes the handover one-time: a second call returns null and
        // hasDescriptor turns false.
        this.descriptor = null;
        return autoCloseInputStream;
    }

    public final synchronized boolean hasDescriptor() {
        return this.descriptor != null;
    }

    public final synchronized boolean isFlagOne() {
        return this.flagOne;
    }

    public final synchronized boolean isFlagTwo() {
        return this.flagTwo;
    }

    public final synchronized long getSize() {
        return this.size;
    }

    public final synchronized boolean isFlagThree() {
        return this.flagThree;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObject after all fields are
        // written, which completes the object header.
        int beginObjectHeaderResult = parcelwriter.ParcelWriter.beginObject(parcel, 20293);
        synchronized (this) {
            // Written inside the lock because openStream may null the descriptor at the same time;
            // once it has been opened, a null descriptor is written.
            parcelwriter.ParcelWriter.writeParcelable(parcel, 2, this.descriptor, flags);
        }
        // Field ids 3 to 6 hold the flags and size, read through the synchronized getters.
        boolean flagOne = this.isFlagOne();
        parcelwriter.ParcelWriter.writeBoolean(parcel, 3, flagOne);
        boolean flagTwo = this.isFlagTwo();
        parcelwriter.ParcelWriter.writeBoolean(parcel, 4, flagTwo);
        long size= this.getSize();
        parcelwriter.ParcelWriter.writeLong(parcel, 5, size);
        boolean flagThree = this.isFlagThree();
        parcelwriter.ParcelWriter.writeBoolean(parcel, 6, flagThree);
        parcelwriter.ParcelWriter.finishObject(parcel, beginObjectHeaderResult);
    }
}
