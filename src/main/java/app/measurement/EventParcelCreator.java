/*
 * Rebuilds an EventParcel from its safe-parcel form. After validating the object header it reads
 * field headers until the object's end, storing each known id in its local and skipping others,
 * then checks the end and passes all eight values to the EventParcel constructor.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads the fields EventParcel.writeToParcel writes; unknown fields are skipped. */
public final class EventParcelCreator implements Parcelable.Creator<EventParcel> {
    @Override
    public EventParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Fields missing from the parcel keep these defaults: 0, false or null.
        long timestamp = 0, elapsed = 0;
        boolean enabled = false;
        String origin = null, name = null, value = null, appId = null;
        Bundle extras = null;
        // Ids may arrive in any order; a repeated id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: timestamp = SafeParcelReader.readLong(in, header); break;
                case 2: elapsed = SafeParcelReader.readLong(in, header); break;
                case 3: enabled = SafeParcelReader.readBoolean(in, header); break;
                case 4: origin = SafeParcelReader.createString(in, header); break;
                case 5: name = SafeParcelReader.createString(in, header); break;
                case 6: value = SafeParcelReader.createString(in, header); break;
                case 7: extras = SafeParcelReader.createBundle(in, header); break;
                case 8: appId = SafeParcelReader.createString(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails with a parse exception if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new EventParcel(timestamp, elapsed, enabled, origin, name, value, extras, appId);
    }

    @Override
    public EventParcel[] newArray(int size) {
        return new EventParcel[size];
    }
}
