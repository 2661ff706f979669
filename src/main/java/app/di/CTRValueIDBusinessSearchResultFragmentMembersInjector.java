/*
 * Injects a CTRValueIDBusinessSearchResultFragment with two fields: a Kotora view model factory
 * and the analytics tracker from AppComponent2's appPreferences supplier.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSearchResultFragment;

public final class CTRValueIDBusinessSearchResultFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRValueIDBusinessSearchResultFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final CTRValueIDBusinessSearchResultFragment target = (CTRValueIDBusinessSearchResultFragment) instance;
        // Each inject call builds its own KotoraViewModelFactory, so two fragments never share
        // this factory object.
        target.mViewModelFactory = new KotoraViewModelFactory(this.module.viewModelProviders());
        target.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
