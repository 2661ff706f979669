/*
 * Each get call yields a new PasswordFragmentSubcomponentFactory constructed from the activity
 * component's appComponent and self fields, returned as an Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class PasswordFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public PasswordFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new PasswordFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
