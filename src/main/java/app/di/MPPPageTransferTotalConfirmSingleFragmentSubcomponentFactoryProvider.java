/*
 * Supplies a new MPPPageTransferTotalConfirmSingleFragmentSubcomponentFactory each time get is
 * called. It is built from the activity component's appComponent and self fields and returned as
 * Object for the caller to cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class MPPPageTransferTotalConfirmSingleFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public MPPPageTransferTotalConfirmSingleFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new MPPPageTransferTotalConfirmSingleFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
