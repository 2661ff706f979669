/*
 * Produces a new ActivityComponentSubcomponentFactory each time get() runs. It passes the two
 * component references read from the held AppComponent at that moment.
 */
package app.di;

import app.util.functional.Supplier;

public final class ActivityComponentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public ActivityComponentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ActivityComponentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
