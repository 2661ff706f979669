/*
 * Returns a new RemitFinishFragmentInjectorFactory on every get(), made from module.appComponent
 * and module.self at that call. Nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitFinishFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public RemitFinishFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new RemitFinishFragmentInjectorFactory(module.appComponent, module.self);
    }
}
