/*
 * Each get() builds a new MortgagePaybackConfirmSubcomponentFactory from the held AppComponent's
 * appComponent and self fields.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgagePaybackConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public MortgagePaybackConfirmFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new MortgagePaybackConfirmSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
