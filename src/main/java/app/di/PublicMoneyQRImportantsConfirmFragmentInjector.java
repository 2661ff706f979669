/*
 * Sets a PublicMoneyQRImportantsConfirmFragment's component view-model factory from the
 * AppComponent and its analytics helper from the AppComponent2 appPreferences provider.
 * PublicMoneyQRImportantsConfirmFragmentInjectorFactory creates this injector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRImportantsConfirmFragment;

public final class PublicMoneyQRImportantsConfirmFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public PublicMoneyQRImportantsConfirmFragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        // A target of any other type throws ClassCastException here, before either field is
        // assigned.
        PublicMoneyQRImportantsConfirmFragment fragment = (PublicMoneyQRImportantsConfirmFragment) target;
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = component.appPreferences.get();
    }
}
