/*
 * Holds only an app-level component. Each get call returns a new
 * ReceiveAppLinkActivityInjectorFactory built from its self field.
 */
package app.di;

import app.util.functional.Supplier;

public final class ReceiveAppLinkActivityFactoryProvider implements Supplier<Object> {
    public final AppComponent2 appComponent;

    public ReceiveAppLinkActivityFactoryProvider(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ReceiveAppLinkActivityInjectorFactory(appComponent.self);
    }
}
