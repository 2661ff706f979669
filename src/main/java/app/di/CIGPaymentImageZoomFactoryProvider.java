/*
 * Each get() returns a new CIGPaymentImageZoomFragmentSubcomponentFactory, built from the
 * appComponent and self fields of the AppComponent given to the constructor.
 */
package app.di;

import app.util.functional.Supplier;

public final class CIGPaymentImageZoomFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public CIGPaymentImageZoomFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new CIGPaymentImageZoomFragmentSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
