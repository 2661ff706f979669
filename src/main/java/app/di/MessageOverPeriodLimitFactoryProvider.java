/*
 * Each get() returns a new MessageOverPeriodLimitFragmentInjectorFactory, built from the held
 * AppComponent's appComponent and self fields; nothing is cached.
 */
package app.di;

import app.util.functional.Supplier;

public final class MessageOverPeriodLimitFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public MessageOverPeriodLimitFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new MessageOverPeriodLimitFragmentInjectorFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
