/*
 * Binder interface of the measurement service, implemented on the client side by
 * AppMeasurementServiceProxy. Calls either push data (events, user properties, consent, screen
 * changes, activity lifecycle) or ask for data. Calls that ask for data return void and deliver
 * their answer through an EventCallback. Callers in this package reach it only through ServiceTask
 * subclasses running on the runtime executor.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface MeasurementService extends IInterface {

  /**
   * Takes the event parcel built from EventParcel along with a wrapped context.
   */
  void initialize(ObjectWrapper context, EventParcel event, long timestamp) throws RemoteException;

  void logEvent(String origin, String name, Bundle params) throws RemoteException;

  /**
   * The timestamp is chosen by the caller; LogEventTask passes either its own value or the task's
   * creation time.
   */
  void logEventInternal(String origin, String name, Bundle params, boolean isInternal, boolean isManual, long timestamp) throws RemoteException;

  void logHealthData(int type, String message, ObjectWrapper rawData, ObjectWrapper type2, ObjectWrapper crash) throws RemoteException;

  void setUserProperty(String origin, String name, ObjectWrapper value, boolean active, long timestamp) throws RemoteException;

  /**
   * Results arrive later through callback; this method returns before any data is available.
   */
  void getUserProperties(String origin, String name, boolean isInternal, EventCallback callback) throws RemoteException;

  void getAppInstanceId(String appId, EventCallback callback) throws RemoteException;

  void getCachedAppInstanceId(EventCallback callback) throws RemoteException;

  void getGmpAppId(EventCallback callback) throws RemoteException;

  void getMaxUserProperties(EventCallback callback) throws RemoteException;

  /**
   * Sent by ActivityResumedTask type 0, with the task's wall-clock creation time.
   */
  void setConsent(Bundle params, long timestamp) throws RemoteException;

  void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException;

  void getConditionalUserProperties(String origin, String name, EventCallback callback) throws RemoteException;

  void setSessionDuration(String name, long duration) throws RemoteException;

  void setSessionTimestamp(String name, long timestamp) throws RemoteException;

  void unregisterEventCallback(EventCallback callback) throws RemoteException;

  void getCurrentScreenName(EventCallback callback) throws RemoteException;

  void setCurrentScreen(ObjectWrapper activity, String name, String origin, long timestamp) throws RemoteException;

  /**
   * The lifecycle calls receive elapsed realtime from their tasks, not wall-clock time.
   */
  void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException;

  void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException;

  void onActivityCreated(ObjectWrapper activity, Bundle params, long timestamp) throws RemoteException;

  void onActivityDestroyed(ObjectWrapper activity, long timestamp) throws RemoteException;

  void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException;

  void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException;

  /**
   * callback receives the state Bundle to save; LifecycleCallbacks waits up to 50 ms for it.
   */
  void saveInstanceState(ObjectWrapper activity, EventCallback callback, long timestamp) throws RemoteException;

  void getSessionId(Bundle params, EventCallback callback, long timestamp) throws RemoteException;
}
