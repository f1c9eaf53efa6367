/*
 * Helpers for binder calls written by hand; readTyped undoes writeParcelable by reading the same
 * int marker first.
 */
package app.measurement;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads binder call arguments: interfaces as strong binders, parcelables behind a 0/1 marker. */
public final class ParcelHelper {

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            // Marker 0 alone stands for null, and the reader then skips the creator.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T extends Parcelable> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
