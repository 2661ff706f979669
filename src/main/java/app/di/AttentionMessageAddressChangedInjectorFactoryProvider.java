/*
 * Supplies a new AttentionMessageAddressChangedInjectorFactory on each get(), built from
 * component.appComponent and component.self. Holding the provider creates nothing until get() is
 * called.
 */
package app.di;

import app.util.functional.Supplier;

public final class AttentionMessageAddressChangedInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public AttentionMessageAddressChangedInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AttentionMessageAddressChangedInjectorFactory(component.appComponent, component.self);
    }
}
