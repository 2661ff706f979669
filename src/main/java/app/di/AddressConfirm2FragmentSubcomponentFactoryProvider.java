/*
 * Defers creating an AddressConfirm2FragmentSubcomponentFactory until get() is called. Each call
 * makes a new one from component.appComponent and component.self, read at that moment.
 */
package app.di;

import app.util.functional.Supplier;

public final class AddressConfirm2FragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public AddressConfirm2FragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressConfirm2FragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
