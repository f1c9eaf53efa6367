package app.db;

import generated.GeneratedComponent;
import viewmodel.ViewModelFactory;

/**
 * Base for ViewModelComponent, which supplies the view model map from here.
 */
public abstract class ViewModelComponentBase
    implements GeneratedComponent
      , ViewModelFactory.ViewModelsEntryPoint {
}
