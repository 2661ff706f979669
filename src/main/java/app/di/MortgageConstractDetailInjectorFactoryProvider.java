/*
 * Builds a new MortgageConstractDetailInjectorFactory on every get() from component.appComponent
 * and component.self; creation waits until get() is called.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageConstractDetailInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public MortgageConstractDetailInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MortgageConstractDetailInjectorFactory(component.appComponent, component.self);
    }
}
