/*
 * Fills three fields of a RemitFromAccountListFragment: two from screenComponent and one from
 * appComponent.appPreferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitFromAccountListFragment;
import coroutine.continuation.ViewModelFactory;

public final class RemitFromAccountListFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public RemitFromAccountListFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException and leaves all three fields unset.
        RemitFromAccountListFragment instance = (RemitFromAccountListFragment) target;
        // A new ViewModelFactory wraps viewModelProviders() on each call, while the next line
        // stores viewModelFactory()'s own result.
        instance.mViewModelFactory = new ViewModelFactory(screenComponent.viewModelProviders());
        instance.mComponentViewModelFactory = screenComponent.viewModelFactory();
        instance.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
