/*
 * Supplies a new AccountDetailFragmentSubcomponentFactory on each get(), built from
 * module.appComponent and module.self as read at that call. Nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class AccountDetailFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public AccountDetailFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new AccountDetailFragmentSubcomponentFactory(module.appComponent, module.self);
    }
}
