/*
 * Each call to get returns a new MPPAgencyNoInputFragmentSubcomponentFactory, built from the
 * appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class MPPAgencyNoInputFragmentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public MPPAgencyNoInputFragmentFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new MPPAgencyNoInputFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
