/*
 * Each get() builds a new CTRRemitHistoryListFragmentSubcomponentFactory from the appComponent and
 * self fields of the stored AppComponent, read when get() is called.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRRemitHistoryListFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CTRRemitHistoryListFragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new CTRRemitHistoryListFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
