/*
 * Supplies a new AddressAuthenticationFragmentSubcomponentFactory on each get call, built from the
 * activity component's appComponent and self fields. The result is typed Object, so callers must
 * cast it.
 */
package app.di;

import app.util.functional.Supplier;

public final class AddressAuthenticationFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public AddressAuthenticationFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new AddressAuthenticationFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
