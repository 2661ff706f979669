/*
 * Sets two fields of a PublicMoneyQRPaymentFinishFragment.
 * PublicMoneyQRPaymentFinishFragmentInjectorFactory returns this injector from create.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment;

public final class PublicMoneyQRPaymentFinishFragmentInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent screenComponent;

    public PublicMoneyQRPaymentFinishFragmentInjector(AppComponent2 appComponent, AppComponent screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException before either assignment.
        PublicMoneyQRPaymentFinishFragment instance = (PublicMoneyQRPaymentFinishFragment) target;
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        // The result of screenComponent.viewModelFactory() is assigned directly, with no wrapper
        // such as the MapViewModelFactory used elsewhere here.
        instance.mComponentViewModelFactory = screenComponent.viewModelFactory();
    }
}
