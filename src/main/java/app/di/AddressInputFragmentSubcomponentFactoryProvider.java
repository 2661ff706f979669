/*
 * get() builds and returns a new AddressInputFragmentSubcomponentFactory per call, wiring it with
 * component.appComponent and component.self; no instance is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class AddressInputFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public AddressInputFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AddressInputFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
