/*
 * Each get() allocates a new CTRContainerFragmentSubcomponentFactory from
 * appComponent.appComponent and appComponent.self and returns it typed as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRContainerFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public CTRContainerFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRContainerFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
