/*
 * Each get() builds a separate RemitImagePayHistoryDetailInjectorFactory from
 * component.appComponent and component.self, so nothing is created until a caller asks.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitImagePayHistoryDetailInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public RemitImagePayHistoryDetailInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new RemitImagePayHistoryDetailInjectorFactory(component.appComponent, component.self);
    }
}
