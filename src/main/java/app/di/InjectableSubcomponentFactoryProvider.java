/*
 * On every get(), a new InjectableSubcomponentFactory is built from the held AppComponent's
 * appComponent and self fields and returned as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class InjectableSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public InjectableSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new InjectableSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
