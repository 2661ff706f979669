/*
 * Gives a CTRPersonalConfirmCodeInputFragment a new ViewModelFactory over AppComponent's
 * viewModelProviders() and the value from AppComponent2's appPreferences provider. No
 * mComponentViewModelFactory is set.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;
import coroutine.continuation.ViewModelFactory;

public final class CTRPersonalConfirmCodeInputMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRPersonalConfirmCodeInputMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * Both values are fetched on each call; if the provider throws, mViewModelFactory is already
     * assigned.
     */
    @Override
    public final void inject(Object cTRPersonalConfirmCodeInputFragment) {
        ((CTRPersonalConfirmCodeInputFragment) cTRPersonalConfirmCodeInputFragment).mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        ((CTRPersonalConfirmCodeInputFragment) cTRPersonalConfirmCodeInputFragment).mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
