/*
 * Sets a CTRMessageListFragment's analyticsHelper from the app component's appPreferences
 * provider, read on each inject call. No activity-level value is needed, so only the app component
 * is held.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment;

/**
 * Members injector for {@link CTRMessageListFragment}.
 */
public final class CTRMessageListFragmentInjector implements AndroidInjector<CTRMessageListFragment> {
    public final AppComponent2 appComponent;

    public CTRMessageListFragmentInjector(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(CTRMessageListFragment instance) {
        instance.analyticsHelper = appComponent.appPreferences.get();
    }
}
