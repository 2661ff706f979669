/*
 * Sets two fields on a HomeSettingFragment. firebaseAnalyticsHelper comes from AppComponent2's
 * appPreferences provider, and viewModelFactory is a new ViewModelFactory over AppComponent's
 * viewModelProviders().
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment;
import coroutine.continuation.ViewModelFactory;

public final class HomeSettingMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public HomeSettingMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * The analytics value is assigned first, so it is already set if building the ViewModelFactory
     * throws.
     */
    @Override
    public final void inject(Object homeSettingFragment) {
        ((HomeSettingFragment) homeSettingFragment).firebaseAnalyticsHelper = this.component.appPreferences.get();
        ((HomeSettingFragment) homeSettingFragment).viewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
    }
}
