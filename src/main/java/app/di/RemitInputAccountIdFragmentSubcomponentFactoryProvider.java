/*
 * Supplies a new RemitInputAccountIdFragmentSubcomponentFactory on every get call. It is built
 * from the activity component's appComponent and self fields and returned as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitInputAccountIdFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public RemitInputAccountIdFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new RemitInputAccountIdFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
