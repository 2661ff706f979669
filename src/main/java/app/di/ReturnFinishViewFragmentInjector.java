/*
 * Gives a ReturnFinishViewFragment three dependencies: an OverdraftViewModelFactory over the
 * AppComponent's view model providers, the AppComponent's component view-model factory, and the
 * analytics helper from the AppComponent2 appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnFinishViewFragment;
import overdraft.OverdraftViewModelFactory;

public final class ReturnFinishViewFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public ReturnFinishViewFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        ReturnFinishViewFragment fragment = (ReturnFinishViewFragment) target;
        // Built fresh on each inject call, so every injected fragment holds its own
        // OverdraftViewModelFactory.
        fragment.mViewModelFactory = new OverdraftViewModelFactory(holder.viewModelProviders());
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
        fragment.firebaseAnalyticsHelper = component.appPreferences.get();
    }
}
