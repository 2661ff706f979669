/*
 * Assigns three fields of a CTRFromAccountListFragment. Two of the values are built from
 * screenComponent and one comes from appComponent's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRFromAccountListFragment;
import coroutine.continuation.ViewModelFactory;

public final class CTRFromAccountListFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public CTRFromAccountListFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target that is not a CTRFromAccountListFragment fails here with ClassCastException,
        // before any field is touched.
        CTRFromAccountListFragment instance = (CTRFromAccountListFragment) target;
        // Wraps the creators from viewModelProviders() in a fresh ViewModelFactory per call. The
        // next line instead stores whatever viewModelFactory() returns.
        instance.mViewModelFactory = new ViewModelFactory(screenComponent.viewModelProviders());
        instance.mComponentViewModelFactory = screenComponent.viewModelFactory();
        instance.mFirebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
