package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;
import setting.AddAccountPresenterFactory;

public final class CTRPersonalConfirmCodeInputMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public final ActivityComponent module;

    public CTRPersonalConfirmCodeInputMembersInjector(AppComponent appComponent, ActivityComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * A new AddAccountPresenterFactory is built on each call over the activity's
     * viewModelProviders(), so fragment instances never share one. analyticsHelper comes from the
     * app component.
     */
    @Override
    public final void inject(Object cTRPersonalConfirmCodeInputFragment) {
        ((CTRPersonalConfirmCodeInputFragment) cTRPersonalConfirmCodeInputFragment).viewModelFactory = new AddAccountPresenterFactory(this.module.viewModelProviders());
        ((CTRPersonalConfirmCodeInputFragment) cTRPersonalConfirmCodeInputFragment).analyticsHelper = this.component.appPreferences.get();
    }
}
