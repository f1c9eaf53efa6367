package app.db;

import components.RetainedComponent;
import generated.GeneratedComponent;

/**
 * Base for ActivityRetainedComponent. It declares no members of its own.
 */
public abstract class ActivityRetainedBase
    implements RetainedComponent,
            dagger.hilt.android.internal.managers.a_2.a_3,
            dagger.hilt.android.internal.managers.c_2.c_3,
            GeneratedComponent {

}
