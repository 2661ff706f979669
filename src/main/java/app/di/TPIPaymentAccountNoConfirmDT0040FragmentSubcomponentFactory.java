/*
 * create accepts only a TPIPaymentAccountNoConfirmDT0040Fragment, rejects null, and returns a new
 * TPIPaymentAccountNoConfirmMembersInjector over the stored AppComponent2.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;

public final class TPIPaymentAccountNoConfirmDT0040FragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public TPIPaymentAccountNoConfirmDT0040FragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final TPIPaymentAccountNoConfirmDT0040Fragment target = (TPIPaymentAccountNoConfirmDT0040Fragment) instance;
        Objects.requireNonNull(target);
        // Only the AppComponent2 reaches the injector; a null argument has already thrown on the
        // line above.
        return new TPIPaymentAccountNoConfirmMembersInjector(component);
    }
}
