/*
 * Supplier that creates a new KSLAccountSelectionFragmentSubcomponentFactory per get(). Each is
 * wired to appComponent.appComponent and appComponent.self as they stand when get() runs.
 */
package app.di;

import app.util.functional.Supplier;

public final class KSLAccountSelectionFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public KSLAccountSelectionFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new KSLAccountSelectionFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
