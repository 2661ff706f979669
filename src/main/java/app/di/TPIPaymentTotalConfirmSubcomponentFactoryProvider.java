/*
 * get() makes a new TPIPaymentTotalConfirmSubcomponentFactory on each call from
 * appComponent.appComponent and appComponent.self. Nothing is cached between calls.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPIPaymentTotalConfirmSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public TPIPaymentTotalConfirmSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new TPIPaymentTotalConfirmSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
