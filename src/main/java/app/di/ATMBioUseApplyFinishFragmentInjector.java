/*
 * Fills three fields of an ATMBioUseApplyFinishFragment from two components. fragmentComponent
 * supplies both view-model factories, and appComponent.appPreferences.get() supplies
 * firebaseAnalyticsHelper. ATMBioUseApplyFinishFragmentSubcomponentFactory.create builds this
 * injector with the same pair of components it holds.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment;

public final class ATMBioUseApplyFinishFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public ATMBioUseApplyFinishFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // An object that is not an ATMBioUseApplyFinishFragment fails here with
        // ClassCastException; null passes the cast and then throws NullPointerException at the
        // first field write.
        ATMBioUseApplyFinishFragment aTMBioUseApplyFinishFragment = (ATMBioUseApplyFinishFragment) injected;
        // viewModelFactory is a new cylazo ViewModelFactory over viewModelProviders(),
        // distinct from the componentViewModelFactory set below.
        aTMBioUseApplyFinishFragment.mViewModelFactory = new ViewModelFactory(fragmentComponent.viewModelProviders());
        aTMBioUseApplyFinishFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        aTMBioUseApplyFinishFragment.mComponentViewModelFactory = fragmentComponent.viewModelFactory();
    }
}
