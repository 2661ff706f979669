/*
 * Supplies a fresh SettingFragmentInjectorFactory on each get call, built from the activity
 * component's appComponent and self fields and returned as an Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class SettingFragmentInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public SettingFragmentInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new SettingFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
