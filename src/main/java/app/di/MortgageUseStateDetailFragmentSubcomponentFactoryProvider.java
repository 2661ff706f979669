/*
 * Returns a newly built MortgageUseStateDetailFragmentSubcomponentFactory from every get(), wiring
 * in component.appComponent and component.self, so successive calls never share a factory
 * instance.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageUseStateDetailFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public MortgageUseStateDetailFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new MortgageUseStateDetailFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
