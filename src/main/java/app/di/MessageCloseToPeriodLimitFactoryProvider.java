/*
 * Each get() builds a new MessageCloseToPeriodLimitFragmentSubcomponentFactory from the
 * appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class MessageCloseToPeriodLimitFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public MessageCloseToPeriodLimitFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new MessageCloseToPeriodLimitFragmentSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
