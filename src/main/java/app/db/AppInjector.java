/*
 * Contract for injecting dependencies into the ValteTroApplication instance at startup.
 */
package app.db;

import com.welnezo.valtetro.di.ValteTroApplication;

public interface AppInjector {
  void injectApplication(ValteTroApplication valteTroApplication);
}
