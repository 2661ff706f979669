/*
 * Supplier whose get() creates a new CTRTelMailRemitConfirmInjectorFactory from
 * appComponent.appComponent and appComponent.self and returns it as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTRTelMailRemitConfirmInjectorFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public CTRTelMailRemitConfirmInjectorFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new CTRTelMailRemitConfirmInjectorFactory(appComponent.appComponent, appComponent.self);
    }
}
