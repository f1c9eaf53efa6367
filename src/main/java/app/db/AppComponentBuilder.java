/*
 * Collects the application context module and builds AppComponent from it; build passes null if
 * applicationContextModule was never called.
 */
package app.db;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class AppComponentBuilder {
    public ApplicationContextModule applicationContextModule;

    public AppComponentBuilder applicationContextModule(ApplicationContextModule module) {
        this.applicationContextModule = module;
        return this;
    }

    public AppComponent build() {
        return new AppComponent(applicationContextModule, this);
    }
}
