/*
 * Fills the dependency fields of an ATMBioUseRepealFinishFragment. The view-model factory is built
 * from the AppComponent, and the analytics helper comes from the AppComponent2 appPreferences
 * provider.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFinishFragment;

public final class ATMBioUseRepealFinishFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public ATMBioUseRepealFinishFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        ATMBioUseRepealFinishFragment fragment = (ATMBioUseRepealFinishFragment) target;
        // A new ViewModelFactory wraps the holder's view model providers on every inject call, so
        // each injected fragment gets its own factory instance.
        fragment.mViewModelFactory = new ViewModelFactory(holder.viewModelProviders());
        fragment.firebaseAnalyticsHelper = component.appPreferences.get();
    }
}
