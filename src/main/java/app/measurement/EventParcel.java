/*
 * Parcelable event record sent to the measurement service's initialize call. writeToParcel lays
 * out the fields inside a SafeParcelWriter object header, so the reading side finds them by the
 * same layout. CREATOR, which rebuilds instances from a parcel, is assigned in a static block.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventParcel extends AbstractSafeParcelable {
  public final long timestamp;
  public final long elapsedTimestamp;
  public final boolean enabled;
  public final String origin;
  public final String name;
  public final String value;
  public final Bundle extras;
  public final String appId;
  /**
   * Parcelable types must expose a static CREATOR; here it is an EventParcelCreator.
   */
  public static final Parcelable.Creator<EventParcel> CREATOR;

  public EventParcel(
      long timestamp,
      long elapsedTimestamp,
      boolean enabled,
      String origin,
      String name,
      String value,
      Bundle extras,
      String appId) {
    super();
    this.timestamp = timestamp;
    this.elapsedTimestamp = elapsedTimestamp;
    this.enabled = enabled;
    this.origin = origin;
    this.name = name;
    this.value = value;
    this.extras = extras;
    this.appId = appId;
  }

  static {
    CREATOR = new EventParcelCreator();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // The returned offset marks where the header sits, so finishObjectHeader can later record the
    // object's total size.
    int headerOffset = SafeParcelWriter.beginObjectHeader(out);
    // The first three values are written by hand, each preceded by a fixed int, rather than
    // through SafeParcelWriter.
    out.writeInt(524289);
    out.writeLong(timestamp);
    out.writeInt(524290);
    out.writeLong(elapsedTimestamp);
    out.writeInt(262147);
    out.writeInt(enabled ? 1 : 0);
    // With false as the last argument, a null string is left out of the parcel rather than written
    // as null.
    SafeParcelWriter.writeString(out, 4, origin, false);
    SafeParcelWriter.writeString(out, 5, name, false);
    SafeParcelWriter.writeString(out, 6, value, false);
    SafeParcelWriter.writeBundle(out, 7, extras, false);
    SafeParcelWriter.writeString(out, 8, appId, false);
    // This must run after the last field, or the recorded size will not cover all fields.
    SafeParcelWriter.finishObjectHeader(out, headerOffset);
  }
}
