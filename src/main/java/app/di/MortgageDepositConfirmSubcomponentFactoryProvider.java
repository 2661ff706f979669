/*
 * Creates a MortgageDepositConfirmSubcomponentFactory on each get call over the activity
 * component's appComponent and self fields. It is returned as an uncast Object, and no instance is
 * reused.
 */
package app.di;

import app.util.functional.Supplier;

public final class MortgageDepositConfirmSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public MortgageDepositConfirmSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new MortgageDepositConfirmSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
