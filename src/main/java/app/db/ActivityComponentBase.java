/*
 * Abstract base for the per-activity component. It joins Hilt's activity component contract with
 * the entry points for main-activity injection, the default view model factories and fragment
 * component builders.
 */
package app.db;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import mainscreen.MainActivityInjector;

public abstract class ActivityComponentBase
    implements ActivityComponent, MainActivityInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            GeneratedComponent {
}
