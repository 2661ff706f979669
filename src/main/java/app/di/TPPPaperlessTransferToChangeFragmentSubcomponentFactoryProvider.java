/*
 * Returns a new TPPPaperlessTransferToChangeFragmentSubcomponentFactory on each get call, built
 * from the activity component's appComponent and self fields. That factory in turn creates the
 * fragment's injector, and the result here is typed Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPPPaperlessTransferToChangeFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public TPPPaperlessTransferToChangeFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new TPPPaperlessTransferToChangeFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
