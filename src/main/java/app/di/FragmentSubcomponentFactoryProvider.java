/*
 * get() returns a new FragmentSubcomponentFactory on every call, built from the stored
 * AppComponent's appComponent and self fields read at call time.
 */
package app.di;

import app.util.functional.Supplier;

public final class FragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public FragmentSubcomponentFactoryProvider(AppComponent provider) {
        this.module = provider;
    }

    @Override
    public final Object get() {
        return new FragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
