package app.db;

import flags.Flags;
import generated.GeneratedComponent;

/**
 * Base for AppComponent, whose getBooleanSet always returns an empty set.
 */
public abstract class ActivityComponentBase  implements GeneratedComponent,
        AppInjector,
        Flags.BooleanSetEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2
{




}
