/*
 * Holds an AppComponent2. On each get() it builds a new ChromeTabActivitySubcomponentFactory from
 * that component's appComponent2 field alone.
 */
package app.di;

import app.util.functional.Supplier;

public final class ChromeTabActivitySubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent2 appComponent;

    public ChromeTabActivitySubcomponentFactoryProvider(
            AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ChromeTabActivitySubcomponentFactory(appComponent.appComponent2);
    }
}
