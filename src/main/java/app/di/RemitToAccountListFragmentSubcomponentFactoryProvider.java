/*
 * Supplies a fresh RemitToAccountListFragmentSubcomponentFactory from each get(), built with
 * component.appComponent and component.self as they stand at that call.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitToAccountListFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public RemitToAccountListFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RemitToAccountListFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
