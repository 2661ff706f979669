/*
 * Supplies CIGPaymentImageFragmentInjector objects built from the two stored components. Each
 * create call yields a new injector, and the fragment passed in is null-checked but not given to
 * that injector.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment;

public final class CIGPaymentImageFragmentSubcomponentFactory implements AndroidInjector.Factory<CIGPaymentImageFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public CIGPaymentImageFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<CIGPaymentImageFragment> create(CIGPaymentImageFragment fragment) {
        // A null argument stops here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new CIGPaymentImageFragmentInjector(this.component, this.module);
    }
}
