/*
 * Fills a CTROtherBankBranchSearchResultFragment's fields: mViewModelFactory gets a new
 * KotoraViewModelFactory over the AppComponent's viewModelProviders(), and
 * mFireBaseAnalyticsHelper comes from AppComponent2's appPreferences.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment;

public final class CTROtherBankBranchSearchResultFragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public CTROtherBankBranchSearchResultFragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // A target of any other type throws ClassCastException; a null target passes the cast and
        // fails at the first field write.
        injectCTROtherBankBranchSearchResultFragment((CTROtherBankBranchSearchResultFragment) target);
    }

    private CTROtherBankBranchSearchResultFragment injectCTROtherBankBranchSearchResultFragment(final CTROtherBankBranchSearchResultFragment instance) {
        // This factory is built anew on each injection.
        instance.mViewModelFactory = new KotoraViewModelFactory(dependencies.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = component.appPreferences.get();
        return instance;
    }
}
