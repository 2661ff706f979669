/*
 * Each call to get returns a new AssetManagementTopSubcomponentFactory, built from the
 * appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class AssetManagementTopFactoryProvider implements Supplier<Object> {
    public final AppComponent module;

    public AssetManagementTopFactoryProvider(final AppComponent module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new AssetManagementTopSubcomponentFactory(this.module.appComponent, this.module.self);
    }
}
