/*
 * Creates the AndroidInjector for a TPIPaymentScanConfirmFragment by giving both stored components
 * to a new TPIPaymentScanConfirmFragmentInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment;

public final class TPIPaymentScanConfirmFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public TPIPaymentScanConfirmFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast only guards the call, so a null or mistyped target throws before an injector is
     * built.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((TPIPaymentScanConfirmFragment) target).getClass();
        return new TPIPaymentScanConfirmFragmentInjector(component, holder);
    }
}
