/*
 * Each get() returns a new CouponActivitySubcomponentFactory. Unlike the activity-level providers,
 * it is built from appComponent.self alone.
 */
package app.di;

import app.util.functional.Supplier;

public final class DataSourceProvider implements Supplier<Object> {
    public final AppComponent2 appComponent;

    public DataSourceProvider(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
    }

    @Override
    public final Object get() {
        return new CouponActivitySubcomponentFactory(this.appComponent.self);
    }
}
