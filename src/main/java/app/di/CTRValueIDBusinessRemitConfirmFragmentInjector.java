/*
 * Sets five fields of a CTRValueIDBusinessRemitConfirmFragment in a fixed order. It takes provider
 * values from appComponent and factories from screenComponent, and it constructs one view model
 * directly.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.component.HandlingResultConfirmationGuidanceProcessComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CTRValueIDBusinessRemitConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public CTRValueIDBusinessRemitConfirmFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of another type throws ClassCastException, and no field is set.
        CTRValueIDBusinessRemitConfirmFragment instance = (CTRValueIDBusinessRemitConfirmFragment) target;
        instance.componentViewModelFactory = screenComponent.viewModelFactory();
        instance.analyticsTracker = appComponent.appPreferences.get();
        // Throws, with "creators" named in the message, if viewModelProviders() returns null. By
        // that point componentViewModelFactory and analyticsTracker are already assigned, while
        // the later three fields stay unset.
        Intrinsics.checkNotNullParameter(screenComponent.viewModelProviders(), "creators");
        instance.prefManager = appComponent.accountProvider.get();
        // A new HandlingResultConfirmationGuidanceProcessComponentViewModel is constructed on each
        // inject call, rather than obtained from a component.
        instance.handlingResultViewModel = new HandlingResultConfirmationGuidanceProcessComponentViewModel();
        // viewModelFactory() is called a second time. Whether this result is the same object as
        // componentViewModelFactory depends on that method.
        instance.fidoViewModelFactory = screenComponent.viewModelFactory();
    }
}
