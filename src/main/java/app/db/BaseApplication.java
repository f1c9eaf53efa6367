/*
 * Application base that owns the root component and injects the application at startup. The
 * component manager builds the AppComponent from the supplier, passing this application as the
 * source of the context module, and generatedComponent() exposes it. onCreate() injects through
 * AppInjector before calling the superclass.
 */
package app.db;

import android.app.Application;

import com.welnezo.valtetro.di.ValteTroApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

  /**
   * ApplicationComponentManager calls the supplier on the first generatedComponent() and keeps the
   * result, so later calls return the same component.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponentBuilder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((AppInjector)generatedComponent()).injectApplication((ValteTroApplication)this);
    // Injection runs before super.onCreate(). The cast to ValteTroApplication throws
    // ClassCastException for any other subclass.
    super.onCreate();
  }
  
}
