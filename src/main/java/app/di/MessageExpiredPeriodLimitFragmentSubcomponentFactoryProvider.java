/*
 * get() constructs a fresh MessageExpiredPeriodLimitFragmentSubcomponentFactory on each call. It
 * gives the factory appComponent.appComponent and appComponent.self from the AppComponent passed
 * at construction.
 */
package app.di;

import app.util.functional.Supplier;

public final class MessageExpiredPeriodLimitFragmentSubcomponentFactoryProvider implements Supplier<Object> {

    public final AppComponent appComponent;

    public MessageExpiredPeriodLimitFragmentSubcomponentFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new MessageExpiredPeriodLimitFragmentSubcomponentFactory(appComponent.appComponent, appComponent.self);
    }
}
