/*
 * Each get() returns a new PopinfoSettingsSubcomponentFactory built only from appComponent.self;
 * no activity-level component is involved.
 */
package app.di;

import app.util.functional.Supplier;

public final class PopinfoSettingsFactoryProvider implements Supplier<Object> {
    public final AppComponent2 appComponent;

    public PopinfoSettingsFactoryProvider(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
    }

    @Override
    public final Object get() {
        return new PopinfoSettingsSubcomponentFactory(this.appComponent.self);
    }
}
