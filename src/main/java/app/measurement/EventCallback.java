package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

/** Receives the service's answer as a bundle. */
public interface EventCallback extends IInterface {
    void setBundle(Bundle result);
}
