/*
 * Fills two fields of a CTROneTimePasswordInputFragment: a ViewModelFactory newly wrapped around
 * the module's viewModelProviders(), and the value from the component's appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment;
import coroutine.continuation.ViewModelFactory;

public final class CTROneTimePasswordInputFragmentInjector implements AndroidInjector<CTROneTimePasswordInputFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTROneTimePasswordInputFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(CTROneTimePasswordInputFragment fragment) {
        // Unlike several other injectors in this document, this one sets no
        // mComponentViewModelFactory; only the wrapped providers factory is injected.
        fragment.mViewModelFactory = new ViewModelFactory(this.module.viewModelProviders());
        fragment.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
    }
}
