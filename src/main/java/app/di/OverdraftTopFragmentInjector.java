/*
 * Fills three fields of an OverdraftTopFragment from the two components held since construction.
 * They are a wrapped providers factory, the module's viewModelFactory(), and the value of the
 * other component's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment;
import coroutine.continuation.ViewModelFactory;

public final class OverdraftTopFragmentInjector implements AndroidInjector<OverdraftTopFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public OverdraftTopFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(OverdraftTopFragment overdraftTopFragment) {
        // A new ViewModelFactory is built per call, wrapping viewModelProviders().
        // componentViewModelFactory below comes from the module directly.
        overdraftTopFragment.mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        overdraftTopFragment.mComponentViewModelFactory = this.module.viewModelFactory();
        // This value is read from the first component, not the module, on every inject call; the
        // three assignments write separate fields.
        overdraftTopFragment.firebaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
