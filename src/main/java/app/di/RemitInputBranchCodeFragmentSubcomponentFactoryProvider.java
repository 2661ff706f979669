/*
 * Each get call constructs a fresh RemitInputBranchCodeFragmentSubcomponentFactory from the
 * activity component's appComponent and self fields. The caller gets it typed as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class RemitInputBranchCodeFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public RemitInputBranchCodeFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new RemitInputBranchCodeFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
