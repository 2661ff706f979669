/*
 * Each get() returns a new UGEPaymentConfirmInjectorFactory. It passes activityModule.appComponent
 * as the application-level component and activityModule.self as the activity-level one.
 */
package app.di;

import app.util.functional.Supplier;

public final class UGEPaymentConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public UGEPaymentConfirmFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new UGEPaymentConfirmInjectorFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
