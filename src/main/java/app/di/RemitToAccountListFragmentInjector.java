/*
 * Sets a RemitToAccountListFragment's ViewModelFactory and component view-model factory from the
 * AppComponent, then its firebaseAnalyticsHelper from the AppComponent2 appPreferences provider.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment;

public final class RemitToAccountListFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public RemitToAccountListFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        RemitToAccountListFragment fragment = (RemitToAccountListFragment) target;
        // The ViewModelFactory is newly wrapped around the holder's view model providers at every
        // inject call and is separate from componentViewModelFactory.
        fragment.viewModelFactory = new ViewModelFactory(holder.viewModelProviders());
        fragment.componentViewModelFactory = holder.viewModelFactory();
        fragment.firebaseAnalyticsHelper = component.appPreferences.get();
    }
}
