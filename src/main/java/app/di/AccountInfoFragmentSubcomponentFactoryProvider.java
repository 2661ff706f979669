/*
 * Supplier that builds a fresh AccountInfoFragmentSubcomponentFactory on every get(). Each factory
 * is wired with appComponent.appComponent and appComponent.self from the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class AccountInfoFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public AccountInfoFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        // The return type is Object, so the factory type is lost at this boundary.
        return new AccountInfoFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
