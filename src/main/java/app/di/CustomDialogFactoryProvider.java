/*
 * Each get() returns a new CustomDialogSubcomponentFactory made from module.appComponent and
 * module.self, both read at that moment.
 */
package app.di;

import app.util.functional.Supplier;

public final class CustomDialogFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CustomDialogFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CustomDialogSubcomponentFactory(module.appComponent, module.self);
    }
}
