/*
 * Returns a newly built FELNonResidentDeclarationConfirmSubcomponentFactory on each get call,
 * handing it the activity component's appComponent and self fields. The result is typed Object and
 * must be cast by the caller.
 */
package app.di;

import app.util.functional.Supplier;

public final class FELNonResidentDeclarationConfirmSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public FELNonResidentDeclarationConfirmSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new FELNonResidentDeclarationConfirmSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
