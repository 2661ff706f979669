/*
 * Each get() returns a fresh ATMBioUseApplyFinishFragmentSubcomponentFactory, passing
 * component.appComponent as its AppComponent2 and component.self as its AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class ATMBioUseApplyFinishFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent component;

    public ATMBioUseApplyFinishFragmentSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ATMBioUseApplyFinishFragmentSubcomponentFactory(component.appComponent, component.self);
    }
}
