/*
 * Each get() builds a new HomeSettingInjectorFactory from the held AppComponent's appComponent and
 * self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class HomeSettingFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public HomeSettingFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new HomeSettingInjectorFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
