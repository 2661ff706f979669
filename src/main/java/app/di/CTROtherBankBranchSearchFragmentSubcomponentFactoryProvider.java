/*
 * Each get() returns a new CTROtherBankBranchSearchFragmentSubcomponentFactory. component.self is
 * passed in, but that factory keeps only component.appComponent, so only that value reaches the
 * injector.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTROtherBankBranchSearchFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public CTROtherBankBranchSearchFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CTROtherBankBranchSearchFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
