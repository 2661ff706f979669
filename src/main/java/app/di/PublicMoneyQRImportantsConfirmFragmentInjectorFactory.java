/*
 * Creates the AndroidInjector for a PublicMoneyQRImportantsConfirmFragment by giving both stored
 * components to a new PublicMoneyQRImportantsConfirmFragmentInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRImportantsConfirmFragment;

public final class PublicMoneyQRImportantsConfirmFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public PublicMoneyQRImportantsConfirmFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast serves only as a check, throwing for a null or mistyped target before the injector
     * is made.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((PublicMoneyQRImportantsConfirmFragment) target).getClass();
        return new PublicMoneyQRImportantsConfirmFragmentInjector(component, holder);
    }
}
