/*
 * Injects a CTRInputAccountIdFragment with three fields: a Kotora view model factory, the
 * analytics tracker from AppComponent2, and the module's component view model factory.
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;

public final class CTRInputAccountIdFragmentMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRInputAccountIdFragmentMembersInjector(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(Object instance) {
        final CTRInputAccountIdFragment target = (CTRInputAccountIdFragment) instance;
        // Every inject call wraps the module's view-model providers in a new
        // KotoraViewModelFactory.
        target.mViewModelFactory = new KotoraViewModelFactory(this.module.viewModelProviders());
        target.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
        // This factory comes straight from the module, separate from mViewModelFactory above.
        target.mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
