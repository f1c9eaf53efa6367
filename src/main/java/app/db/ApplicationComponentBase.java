package app.db;

import android.app.Application;

import com.welnezo.valtetro.di.ValteTroApplication;

import generated.ComponentHolder;

/**
 * Application base whose onCreate injects the application through the generated component before
 * running the platform onCreate.
 */
public abstract class ApplicationComponentBase extends Application implements ComponentHolder {

  public final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(
      new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object generatedComponent() {
    return componentManager.e();
  }

  @Override
  public void onCreate() {
    ((AppInjector)generatedComponent()).injectApplication((ValteTroApplication)this);
    // Injection runs first so injected state exists before the platform's onCreate work continues.
    super.onCreate();
  }
  
}
