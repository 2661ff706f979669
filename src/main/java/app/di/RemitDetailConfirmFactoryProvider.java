/*
 * Each get() creates a new RemitDetailConfirmFragmentSubcomponentFactory from the held
 * AppComponent's appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitDetailConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public RemitDetailConfirmFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new RemitDetailConfirmFragmentSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
