/*
 * Each get call returns a new DortaRiaTermsFragmentSubcomponentFactory built from the activity
 * component's appComponent and self fields, typed as Object.
 */
package app.di;

import app.util.functional.Supplier;

public final class DortaRiaTermsFragmentSubcomponentFactoryProvider implements Supplier<Object> {
    public final AppComponent activityComponent;

    public DortaRiaTermsFragmentSubcomponentFactoryProvider(AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        return new DortaRiaTermsFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
