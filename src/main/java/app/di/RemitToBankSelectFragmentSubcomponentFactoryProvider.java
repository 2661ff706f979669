/*
 * Each get() returns a new RemitToBankSelectFragmentSubcomponentFactory made from the stored
 * AppComponent's appComponent and self fields at call time.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitToBankSelectFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public RemitToBankSelectFragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new RemitToBankSelectFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
