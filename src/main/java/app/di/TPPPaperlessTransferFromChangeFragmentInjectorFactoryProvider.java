/*
 * Builds a new TPPPaperlessTransferFromChangeFragmentInjectorFactory on every get call from the
 * activity component's appComponent and self fields. It is returned as Object for the caller to
 * cast.
 */
package app.di;

import app.util.functional.Supplier;

public final class TPPPaperlessTransferFromChangeFragmentInjectorFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public TPPPaperlessTransferFromChangeFragmentInjectorFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new TPPPaperlessTransferFromChangeFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
    }
}
