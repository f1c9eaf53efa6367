/*
 * Carries one mediation adapter's entry of an ad response across a binder as a safe parcel.
 * writeToParcel frames fields 1 and 2 inside an object header, and CREATOR reads them back by
 * field id in any order, so a writer that adds more fields stays readable here.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One mediation adapter's part of a response (safe parcel: 1 adapter class name, 2 latency); other fields are skipped. */
public final class AdapterResponseInfo extends AbstractSafeParcelable {
    public final String adapterClassName;
    public final long latencyMillis;

    public AdapterResponseInfo(String adapterClassName, long latencyMillis) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns the header position; finishObjectHeader then fills in the
        // object's length, which the reader uses as its end bound.
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, adapterClassName, false);
        SafeParcelWriter.writeLong(out, 2, latencyMillis);
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    public static final Parcelable.Creator<AdapterResponseInfo> CREATOR = new Parcelable.Creator<AdapterResponseInfo>() {
        @Override
        public AdapterResponseInfo createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            // Fields absent from the parcel keep these defaults: a null name and a latency of 0.
            String name = null;
            long latency = 0;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: name = SafeParcelReader.createString(in, header); break;
                    case 2: latency = SafeParcelReader.readLong(in, header); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            // Fails with a parse exception when reading did not stop exactly at the object's end.
            SafeParcelReader.ensureAtEnd(in, end);
            return new AdapterResponseInfo(name, latency);
        }

        @Override
        public AdapterResponseInfo[] newArray(int size) {
            return new AdapterResponseInfo[size];
        }
    };
}
