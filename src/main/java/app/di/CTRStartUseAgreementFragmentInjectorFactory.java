/*
 * Creates the AndroidInjector for a CTRStartUseAgreementFragment by giving both stored components
 * to a new CTRStartUseAgreementMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;

public final class CTRStartUseAgreementFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public CTRStartUseAgreementFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * The cast is used only as a check: a null or mistyped target throws here instead of producing
     * an injector.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((CTRStartUseAgreementFragment) target).getClass();
        return new CTRStartUseAgreementMembersInjector(component, holder);
    }
}
