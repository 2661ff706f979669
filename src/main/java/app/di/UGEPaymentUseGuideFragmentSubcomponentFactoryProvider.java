/*
 * Builds a new UGEPaymentUseGuideFragmentSubcomponentFactory per get(). It passes
 * appComponent.appComponent as the factory's AppComponent2 and appComponent.self as its
 * AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class UGEPaymentUseGuideFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public UGEPaymentUseGuideFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new UGEPaymentUseGuideFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
