/*
 * Each call to get returns a new AboutAppListFragmentSubcomponentFactory, built from the
 * appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class AboutAppListFragmentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public AboutAppListFragmentFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new AboutAppListFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
