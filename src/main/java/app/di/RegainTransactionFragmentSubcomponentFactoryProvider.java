/*
 * Each get() creates a new RegainTransactionFragmentSubcomponentFactory from the stored
 * AppComponent's appComponent and self fields, read at call time.
 */
package app.di;

import app.util.functional.Supplier;

public final class RegainTransactionFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public RegainTransactionFragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new RegainTransactionFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
