/*
 * Each get() constructs a new FELNonResidentDeclaration1FragmentSubcomponentFactory from
 * module.appComponent and module.self, read when get() runs, so calls never share a factory.
 */
package app.di;

import app.util.functional.Supplier;

public final class FELNonResidentDeclaration1FactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public FELNonResidentDeclaration1FactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new FELNonResidentDeclaration1FragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
