package app.di;

import app.setting.viewmodel.AddAccountPresenterFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRToAccountListFragment;

/**
 * Sets three fields on a CTRToAccountListFragment.
 */
public final class CTRToAccountListFragmentInjector implements AndroidInjector {
    public final ApplicationComponent appComponent;
    public final AppComponent fragmentComponent;

    public CTRToAccountListFragmentInjector(ApplicationComponent appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        CTRToAccountListFragment cTRToAccountListFragment = (CTRToAccountListFragment) injected;
        // viewModelFactory wraps viewModelProviders() in a new AddAccountPresenterFactory;
        // componentViewModelFactory is viewModelFactory() unwrapped.
        cTRToAccountListFragment.viewModelFactory = new AddAccountPresenterFactory(fragmentComponent.viewModelProviders());
        cTRToAccountListFragment.componentViewModelFactory = fragmentComponent.viewModelFactory();
        // firebaseAnalyticsHelper comes from appComponent.appPreferences.
        cTRToAccountListFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
