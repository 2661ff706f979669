/*
 * Each get() returns a new CTRHistoryListInjectorFactory from module.appComponent and module.self,
 * read at call time rather than at construction.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRHistoryListFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CTRHistoryListFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new CTRHistoryListInjectorFactory(module.appComponent, module.self);
    }
}
