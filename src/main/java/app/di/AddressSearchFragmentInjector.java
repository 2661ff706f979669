/*
 * Sets two fields on an AddressSearchFragment: viewModelFactory, built over
 * fragmentComponent.viewModelProviders(), and firebaseAnalyticsHelper, taken from
 * appComponent.appPreferences.get(). fragmentComponent.viewModelFactory() is not called, so this
 * fragment gets no second factory.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment;

public final class AddressSearchFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public AddressSearchFragmentInjector(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final void inject(Object injected) {
        // The cast runs first, so a wrong argument type throws ClassCastException before any field
        // is written.
        AddressSearchFragment addressSearchFragment = (AddressSearchFragment) injected;
        // Uses the zaltevex ViewModelFactory, rebuilt over viewModelProviders() on every
        // call.
        addressSearchFragment.viewModelFactory = new ViewModelFactory(fragmentComponent.viewModelProviders());
        addressSearchFragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
