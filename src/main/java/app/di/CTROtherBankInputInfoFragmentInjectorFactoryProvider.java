/*
 * Supplies CTROtherBankInputInfoFragmentInjectorFactory instances on demand: get() builds a new
 * one on every call from component.appComponent and component.self.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTROtherBankInputInfoFragmentInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public CTROtherBankInputInfoFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CTROtherBankInputInfoFragmentInjectorFactory(component.appComponent, component.self);
    }
}
