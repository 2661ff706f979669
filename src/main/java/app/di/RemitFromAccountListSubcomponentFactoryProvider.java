/*
 * get() builds a new RemitFromAccountListSubcomponentFactory on each call, handing it
 * component.appComponent and component.self; no factory is cached here.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitFromAccountListSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public RemitFromAccountListSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RemitFromAccountListSubcomponentFactory(component.appComponent, component.self);
    }
}
