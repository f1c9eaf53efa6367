package app.db;

import generated.GeneratedComponent;
import mainscreen.MainActivityInjector;
import viewmodel.ViewModelFactories;

/**
 * Base for ActivityComponent, grouping the activity-level entry points it must supply.
 */
public abstract class ActivityRetainedComponentBase
    implements MainActivityInjector,
            ViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.managers.f_2.a_2,
            GeneratedComponent {
}
