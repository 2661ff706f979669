/*
 * Gives a RemitDetailOtherBankInputFragment three dependencies: a RemitViewModelFactory over the
 * AppComponent's view model providers, the analytics helper from the AppComponent2 appPreferences
 * provider, and the AppComponent's component view-model factory.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;

public final class RemitDetailOtherBankInputFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public RemitDetailOtherBankInputFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        RemitDetailOtherBankInputFragment fragment = (RemitDetailOtherBankInputFragment) target;
        // A new RemitViewModelFactory is built on each inject call rather than reused between
        // fragments.
        fragment.mViewModelFactory = new RemitViewModelFactory(holder.viewModelProviders());
        fragment.mFireBaseAnalyticsHelper = component.appPreferences.get();
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
    }
}
