package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;

public final class RemitToBranchSearchResultMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final ActivityComponent module;

    public RemitToBranchSearchResultMembersInjector(AppComponent appComponent, ActivityComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * Each inject builds a new RemitViewModelFactory over the activity's viewModelProviders(), so
     * fragment instances never share one. analyticsHelper comes from the app component.
     */
    @Override
    public final void inject(Object remitToBranchSearchResultFragment) {
        ((RemitToBranchSearchResultFragment) remitToBranchSearchResultFragment).viewModelFactory = new RemitViewModelFactory(this.module.viewModelProviders());
        ((RemitToBranchSearchResultFragment) remitToBranchSearchResultFragment).analyticsHelper = this.component.appPreferences.get();
    }
}
