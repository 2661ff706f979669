/*
 * Supplies a new FELNonResidentDeclaration2FragmentSubcomponentFactory per get(). The constructor
 * only stores the AppComponent, and its appComponent and self fields are read on each call.
 */
package app.di;

import app.util.functional.Supplier;

public final class FELNonResidentDeclaration2FragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public FELNonResidentDeclaration2FragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new FELNonResidentDeclaration2FragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
