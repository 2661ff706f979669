/*
 * Supplies a new RemitHistoryListFragmentSubcomponentFactory on every get(), reading the stored
 * AppComponent's appComponent and self fields when called.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitHistoryListFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public RemitHistoryListFragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new RemitHistoryListFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
