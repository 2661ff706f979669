/*
 * Sets analyticsHelper on an MPPAgencyNoInputFragment from appComponent.appPreferences.get(), then
 * sets viewModelFactory to a new RemitViewModelFactory over
 * fragmentComponent.viewModelProviders(). fragmentComponent.viewModelFactory() is not used.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;

public final class MPPAgencyNoInputFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public MPPAgencyNoInputFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // The cast comes first, so a wrong type throws ClassCastException before either field
        // changes.
        MPPAgencyNoInputFragment mPPAgencyNoInputFragment = (MPPAgencyNoInputFragment) injected;
        mPPAgencyNoInputFragment.analyticsHelper = appComponent.appPreferences.get();
        mPPAgencyNoInputFragment.viewModelFactory = new RemitViewModelFactory(fragmentComponent.viewModelProviders());
    }
}
