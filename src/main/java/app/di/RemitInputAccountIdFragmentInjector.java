/*
 * Sets three fields on a RemitInputAccountIdFragment: a RemitViewModelFactory wrapping the
 * module's viewModelProviders(), the value of the other component's appPreferences provider, and
 * the module's viewModelFactory().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;

public final class RemitInputAccountIdFragmentInjector implements AndroidInjector<RemitInputAccountIdFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public RemitInputAccountIdFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(RemitInputAccountIdFragment remitInputAccountIdFragment) {
        // This injector uses a RemitViewModelFactory instead of a ViewModelFactory, and constructs
        // a new one on each inject call.
        remitInputAccountIdFragment.mViewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
        remitInputAccountIdFragment.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
        remitInputAccountIdFragment.mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
