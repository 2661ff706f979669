/*
 * Fills five fields of a CTRTelMailRemitConfirmFragment from both components plus one object it
 * makes itself. mFidoViewModelFactory and mComponentViewModelFactory each come from a separate
 * call to AppComponent's viewModelFactory(). mFireBaseAnalyticsHelper comes from AppComponent2's
 * appPreferences provider and mPrefManager from its accountProvider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment;

public final class CTRTelMailRemitConfirmMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRTelMailRemitConfirmMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * HandlingResultConfirmationGuidanceProcessComponentViewModel is made with new, outside any
     * component provider, so each injected fragment gets its own instance. Because
     * viewModelFactory() is called twice, the two factory fields may or may not refer to the same
     * object, depending on that method.
     */
    @Override
    public final void inject(Object cTRTelMailRemitConfirmFragment) {
        ((CTRTelMailRemitConfirmFragment) cTRTelMailRemitConfirmFragment).mFidoViewModelFactory = this.module.viewModelFactory();
        ((CTRTelMailRemitConfirmFragment) cTRTelMailRemitConfirmFragment).mFireBaseAnalyticsHelper = this.component.appPreferences.get();
        ((CTRTelMailRemitConfirmFragment) cTRTelMailRemitConfirmFragment).mPrefManager = this.component.accountProvider.get();
        ((CTRTelMailRemitConfirmFragment) cTRTelMailRemitConfirmFragment).mHandlingResultConfirmationGuidanceProcessComponentViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
        ((CTRTelMailRemitConfirmFragment) cTRTelMailRemitConfirmFragment).mComponentViewModelFactory = this.module.viewModelFactory();
    }
}
