/*
 * inject fills three fields on CTRValueIDBusinessRemitInputFragment: a new KotoraViewModelFactory
 * over appComponent1's view-model providers, the analytics helper from AppComponent2's
 * appPreferences, and the component factory from appComponent1.viewModelFactory().
 */
package app.di;

import app.ctr.KotoraViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;

public final class CTRValueIDBusinessRemitInputFragmentMembersInjector implements AndroidInjector<CTRValueIDBusinessRemitInputFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public CTRValueIDBusinessRemitInputFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(CTRValueIDBusinessRemitInputFragment instance) {
        // A KotoraViewModelFactory is created per inject call. Other injectors in this package
        // wrap viewModelProviders() in other classes, such as RemitViewModelFactory or
        // MapViewModelFactory.
        instance.mViewModelFactory = new KotoraViewModelFactory(appComponent1.viewModelProviders());
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = appComponent1.viewModelFactory();
    }
}
