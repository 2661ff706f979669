/*
 * Each get() builds a new CTROtherBankDetailConfirmFragmentSubcomponentFactory from the
 * appComponent and self fields of the held AppComponent.
 */
package app.di;

import app.util.functional.Supplier;

public final class CTROtherBankDetailConfirmFactoryProvider implements Supplier<Object> {
    public final AppComponent activityModule;

    public CTROtherBankDetailConfirmFactoryProvider(AppComponent activityModule2) {
        this.activityModule = activityModule2;
    }

    @Override
    public final Object get() {
        return new CTROtherBankDetailConfirmFragmentSubcomponentFactory(this.activityModule.appComponent, this.activityModule.self);
    }
}
