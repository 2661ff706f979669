/*
 * Each get() creates a new RemitSendParentFragmentSubcomponentFactory from module.appComponent and
 * module.self, both read when get() runs. No instance is shared.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitSendParentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public RemitSendParentFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new RemitSendParentFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
