/*
 * Client-side binder proxy that turns each MeasurementService call into a synchronous transaction
 * on a remote binder. Every method follows the same pattern: obtainRequestParcel starts a parcel
 * stamped with the interface token, the arguments are written in a fixed order, and
 * transactAndRecycle sends them under that method's transaction code. The remote side reads
 * arguments by position, so changing the write order or a transaction code breaks the call.
 * Methods that fetch data return nothing; their results come back through the EventCallback passed
 * in.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class AppMeasurementServiceProxy implements MeasurementService, IInterface {

  /**
   * The remote binder that receives every transaction; asBinder exposes it too.
   */
  public final IBinder binder;

  public AppMeasurementServiceProxy(IBinder remote) {
    this.binder = remote;
  }

  /**
   * Each call needs a fresh parcel because transactAndRecycle recycles it after sending.
   */
  public final Parcel obtainRequestParcel() {
    var parcel = Parcel.obtain();
    // The receiving side checks this token before reading any arguments, so it must come first.
    parcel.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    return parcel;
  }

  /**
   * Takes ownership of data: both parcels are recycled even when transact or readException throws,
   * so callers must not touch data afterwards.
   */
  public final void transactAndRecycle(int code, Parcel data) throws RemoteException {
    var reply = Parcel.obtain();
    try {
      // Flag 0 makes the call blocking, so it returns only after the remote side has replied.
      binder.transact(code, data, reply, 0);
      // If the remote side recorded an exception in the reply, it is rethrown here in the caller's
      // thread.
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  @Override
  public final void initialize(ObjectWrapper context, EventParcel event, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, context);
    ParcelHelper.writeParcelable(parcel, event);
    parcel.writeLong(timestamp);
    // The order is context wrapper, event parcel, then timestamp, under code 1.
    transactAndRecycle(1, parcel);
  }

  @Override
  public final void logEvent(String origin, String name, Bundle params) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(origin);
    parcel.writeString(name);
    ParcelHelper.writeParcelable(parcel, params);
    // Unlike logEventInternal, no flags or timestamp are sent.
    transactAndRecycle(9, parcel);
  }

  @Override
  public final void logEventInternal(String origin, String name, Bundle params, boolean isInternal, boolean isManual, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(origin);
    parcel.writeString(name);
    ParcelHelper.writeParcelable(parcel, params);
    // Booleans travel as ints, 1 for true and 0 for false.
    parcel.writeInt(isInternal ? 1 : 0);
    parcel.writeInt(isManual ? 1 : 0);
    parcel.writeLong(timestamp);
    transactAndRecycle(2, parcel);
  }

  @Override
  public final void logHealthData(int type, String message, ObjectWrapper rawData, ObjectWrapper type2, ObjectWrapper crash) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeInt(type);
    parcel.writeString(message);
    ParcelHelper.writeInterface(parcel, rawData);
    ParcelHelper.writeInterface(parcel, type2);
    ParcelHelper.writeInterface(parcel, crash);
    transactAndRecycle(33, parcel);
  }

  @Override
  public final void setUserProperty(String origin, String name, ObjectWrapper value, boolean active, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(origin);
    parcel.writeString(name);
    // The value is passed as a wrapped object interface, not written as a plain parcel value.
    ParcelHelper.writeInterface(parcel, value);
    parcel.writeInt(active ? 1 : 0);
    parcel.writeLong(timestamp);
    transactAndRecycle(4, parcel);
  }

  @Override
  public final void getUserProperties(String origin, String name, boolean isInternal, EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(origin);
    parcel.writeString(name);
    parcel.writeInt(isInternal ? 1 : 0);
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(5, parcel);
  }

  @Override
  public final void getAppInstanceId(String appId, EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(appId);
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(6, parcel);
  }

  @Override
  public final void getCachedAppInstanceId(EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(16, parcel);
  }

  @Override
  public final void getGmpAppId(EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(21, parcel);
  }

  @Override
  public final void getMaxUserProperties(EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(22, parcel);
  }

  @Override
  public final void setConsent(Bundle params, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeParcelable(parcel, params);
    parcel.writeLong(timestamp);
    transactAndRecycle(8, parcel);
  }

  @Override
  public final void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeParcelable(parcel, params);
    parcel.writeLong(timestamp);
    transactAndRecycle(44, parcel);
  }

  @Override
  public final void getConditionalUserProperties(
      String origin, String name, EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(origin);
    parcel.writeString(name);
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(10, parcel);
  }

  @Override
  public final void setSessionDuration(String name, long duration) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(name);
    parcel.writeLong(duration);
    transactAndRecycle(23, parcel);
  }

  @Override
  public final void setSessionTimestamp(String name, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    parcel.writeString(name);
    parcel.writeLong(timestamp);
    transactAndRecycle(24, parcel);
  }

  @Override
  public final void unregisterEventCallback(EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(19, parcel);
  }

  @Override
  public final void getCurrentScreenName(EventCallback callback) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, callback);
    transactAndRecycle(17, parcel);
  }

  @Override
  public final void setCurrentScreen(ObjectWrapper activity, String name, String origin, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    parcel.writeString(name);
    parcel.writeString(origin);
    parcel.writeLong(timestamp);
    transactAndRecycle(15, parcel);
  }

  @Override
  public final void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactAndRecycle(25, parcel);
  }

  @Override
  public final void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactAndRecycle(26, parcel);
  }

  @Override
  public final void onActivityCreated(ObjectWrapper activity, Bundle params, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    ParcelHelper.writeParcelable(parcel, params);
    parcel.writeLong(timestamp);
    transactAndRecycle(27, parcel);
  }

  @Override
  public final void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactAndRecycle(28, parcel);
  }

  @Override
  public final void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactAndRecycle(29, parcel);
  }

  @Override
  public final void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    parcel.writeLong(timestamp);
    transactAndRecycle(30, parcel);
  }

  @Override
  public final void saveInstanceState(ObjectWrapper activity, EventCallback callback, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeInterface(parcel, activity);
    ParcelHelper.writeInterface(parcel, callback);
    parcel.writeLong(timestamp);
    transactAndRecycle(31, parcel);
  }

  @Override
  public final void getSessionId(Bundle params, EventCallback callback, long timestamp) throws RemoteException {
    var parcel = obtainRequestParcel();
    ParcelHelper.writeParcelable(parcel, params);
    ParcelHelper.writeInterface(parcel, callback);
    parcel.writeLong(timestamp);
    transactAndRecycle(32, parcel);
  }
}
