/*
 * Sets three fields of a CTRTelMailRemitInputFragment: a KotoraViewModelFactory built over the
 * module's viewModelProviders(), the value of the other component's appPreferences provider, and
 * the module's viewModelFactory().
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;

public final class CTRTelMailRemitInputFragmentInjector implements AndroidInjector<CTRTelMailRemitInputFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRTelMailRemitInputFragmentInjector(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final void inject(CTRTelMailRemitInputFragment fragment) {
        // Here a KotoraViewModelFactory, not a ViewModelFactory, wraps the providers, and a new
        // one is made on each inject call.
        fragment.mViewModelFactory = new KotoraViewModelFactory(this.module.viewModelProviders());
        fragment.mFireBaseAnalyticsHelper = this.component.appPreferences.get();
        fragment.mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
