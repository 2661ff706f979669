/*
 * Supplier that hands out CTRToAccountListFragmentSubcomponentFactory instances typed as Object.
 */
package app.di;

import app.util.functional.Supplier;

/**
 * Each get() creates a new factory from appComponent.appComponent and appComponent.self.
 */
public final class CTRToAccountListFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    /**
     * The two references are read from this AppComponent at each get(), not at construction. Each
     * factory sees whatever those fields hold when get() runs.
     */
    public final AppComponent appComponent;

    public CTRToAccountListFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRToAccountListFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
