/*
 * Fills a CTRContainerFragment's two injected fields: mFireBaseAnalyticsHelper from
 * AppComponent2's appPreferences and mComponentViewModelFactory from the AppComponent's
 * viewModelFactory().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment;

public final class CTRContainerFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public CTRContainerFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // Any target that is not a CTRContainerFragment throws ClassCastException; a null target
        // fails on the first field write in the helper.
        injectCTRContainerFragment((CTRContainerFragment) target);
    }

    private CTRContainerFragment injectCTRContainerFragment(final CTRContainerFragment instance) {
        instance.mFireBaseAnalyticsHelper = component.appPreferences.get();
        instance.mComponentViewModelFactory = dependencies.viewModelFactory();
        return instance;
    }
}
