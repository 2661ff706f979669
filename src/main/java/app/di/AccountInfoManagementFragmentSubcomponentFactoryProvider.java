/*
 * Supplier that returns a new AccountInfoManagementFragmentSubcomponentFactory on each get().
 * Nothing is cached, so two calls yield two distinct factories built from
 * appComponent.appComponent and appComponent.self.
 */
package app.di;

import app.util.functional.Supplier;

public final class AccountInfoManagementFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public AccountInfoManagementFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AccountInfoManagementFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
