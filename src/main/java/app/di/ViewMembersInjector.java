/*
 * Fills four fields of a CertificationFooterFragment. viewModelFactory comes from AppComponent's
 * viewModelFactory(), footerState from AppComponent2's appPreferences provider, and prefManager
 * from AppComponent2's accountProvider, while handlingResultViewModel is constructed here.
 */
package app.di;

import certification.CertificationFooterFragment;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;

public final class ViewMembersInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent module;

    public ViewMembersInjector(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    /**
     * HandlingResultConfirmationGuidanceProcessComponentViewModel is created with new rather than
     * taken from a provider, so each injected fragment gets its own instance.
     */
    @Override
    public final void inject(Object certificationFooterFragment) {
        ((CertificationFooterFragment) certificationFooterFragment).viewModelFactory = this.module.viewModelFactory();
        ((CertificationFooterFragment) certificationFooterFragment).footerState = this.component.appPreferences.get();
        ((CertificationFooterFragment) certificationFooterFragment).prefManager = this.component.accountProvider.get();
        ((CertificationFooterFragment) certificationFooterFragment).handlingResultViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
    }
}
