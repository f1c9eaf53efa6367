/*
 * One-shot handoff of a Bundle from a binder callback thread to a thread that waits for it.
 * setBundle stores the value and wakes the waiter, and awaitBundle blocks on the same
 * AtomicReference monitor until a value arrives or the timeout passes. castBundleValue then pulls
 * the value stored under key "r" and casts it to the expected type.
 */
package app.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BaseFuture {
  public final AtomicReference<Bundle> result = new AtomicReference<>();
  /**
   * Read and written only while holding the result monitor; it tells a late waiter that no wait is
   * needed.
   */
  public boolean ready;

  @Override
  public final void setBundle(Bundle result) {
    synchronized (this.result) {
      try {
        this.result.set(result);
        this.ready = true;
      } finally {
        // Notifying in finally wakes the waiter even if storing the value throws.
        this.result.notify();
      }
    }
  }

  // Waits up to the given time for a result; returns null when interrupted.
  public final Bundle awaitBundle(long timeoutMillis) {
    synchronized (result) {
      // If setBundle already ran, this skips waiting, so a result that arrives before awaitBundle
      // is not lost.
      if (!ready) {
        try {
          // With a timeout of 50, this returns after about 50 ms if nothing is set, and the get
          // below yields null; a timeout of 0 waits until notified.
          result.wait(timeoutMillis);
        } catch (InterruptedException e) {
          return null;
        }
      }
      return result.get();
    }
  }

  public final String getStringResult(long timeoutMillis) {
    return (String) castBundleValue(awaitBundle(timeoutMillis), String.class);
  }

  /**
   * Example: a Bundle whose "r" entry is a String, cast with String.class, returns that String; a
   * null Bundle or a missing entry returns null; a value of another type is logged and the
   * ClassCastException is rethrown.
   */
  public static Object castBundleValue(Bundle result, Class type) {
    if (result == null) return null;
    Object value = result.get("r");
    if (value == null) return null;
    try {
      return type.cast(value);
    } catch (ClassCastException e) {
      Log.w(
          "AM",
          String.format(
              "Unexpected object type. Expected, Received: %s, %s",
              type.getCanonicalName(), value.getClass().getCanonicalName()),
          e);
      throw e;
    }
  }
}
