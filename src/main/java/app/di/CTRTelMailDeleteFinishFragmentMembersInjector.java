/*
 * inject sets two fields on a CTRTelMailDeleteFinishFragment, after first checking that the
 * fragment is non-null. mFirebaseAnalyticsHelper comes from AppComponent2 and
 * mComponentViewModelFactory from AppComponent.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteFinishFragment;

public final class CTRTelMailDeleteFinishFragmentMembersInjector implements AndroidInjector<CTRTelMailDeleteFinishFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public CTRTelMailDeleteFinishFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(CTRTelMailDeleteFinishFragment instance) {
        appComponent1.viewModelProviders();
        // A null instance throws NullPointerException here, so neither field assignment below
        // runs.
        Objects.requireNonNull(instance);
        instance.mFirebaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.mComponentViewModelFactory = appComponent1.viewModelFactory();
    }
}
