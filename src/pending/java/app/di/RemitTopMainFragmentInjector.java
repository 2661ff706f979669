package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;

/**
 * Sets four fields on a RemitTopMainFragment: two from the application component, two from the
 * fragment component.
 */
public final class RemitTopMainFragmentInjector implements AndroidInjector {
    public final ApplicationComponent appComponent;
    public final AppComponent fragmentComponent;

    public RemitTopMainFragmentInjector(ApplicationComponent appComponent, AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        RemitTopMainFragment remitTopMainFragment = (RemitTopMainFragment) injected;
        remitTopMainFragment.accountProvider = appComponent.accountProvider.get();
        remitTopMainFragment.appPreferences = appComponent.appPreferences.get();
        // viewModelFactory wraps viewModelProviders() in a new RemitViewModelFactory, while
        // componentViewModelFactory reuses viewModelFactory() directly.
        remitTopMainFragment.viewModelFactory = new RemitViewModelFactory(fragmentComponent.viewModelProviders());
        remitTopMainFragment.componentViewModelFactory = fragmentComponent.viewModelFactory();
    }
}
