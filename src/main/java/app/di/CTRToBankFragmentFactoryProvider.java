/*
 * Each call to get returns a new CTRToYuuchoBankFragmentSubcomponentFactory, built from the
 * appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRToBankFragmentFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public CTRToBankFragmentFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new CTRToYuuchoBankFragmentSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
