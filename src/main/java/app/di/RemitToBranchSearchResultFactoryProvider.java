/*
 * Supplies a new RemitToBranchSearchResultSubcomponentFactory on each get(), passing
 * module.appComponent and module.self as read at that call, so results are never reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitToBranchSearchResultFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public RemitToBranchSearchResultFactoryProvider(AppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return new RemitToBranchSearchResultSubcomponentFactory(module.appComponent, module.self);
    }
}
