/*
 * Builds the member injector for a TPIPaymentExtraDataConfirmDT0040Fragment, passing on the
 * AppComponent2 and AppComponent this factory was constructed with.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;

public final class TPIPaymentExtraDataConfirmDT0040FragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public TPIPaymentExtraDataConfirmDT0040FragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((TPIPaymentExtraDataConfirmDT0040Fragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is only type-checked and never stored, so
        // inject() must still receive the target.
        return new TPIPaymentExtraDataConfirmDT0040FragmentMembersInjector(component, dependencies);
    }
}
