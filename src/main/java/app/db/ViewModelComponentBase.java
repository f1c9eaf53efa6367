/*
 * Abstract base for view-model-scope components, exposing the map of view model providers to
 * Hilt's view model factory.
 */
package app.db;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelComponentBase
    implements ViewModelComponent, GeneratedComponent
      , HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
