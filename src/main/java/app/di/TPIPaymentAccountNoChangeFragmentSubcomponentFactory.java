/*
 * create null-checks a TPIPaymentAccountNoChangeFragment. It then returns a new
 * TPIPaymentAccountNoChangeFragmentMembersInjector made from the AppComponent2 and AppComponent
 * this factory holds.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;

public final class TPIPaymentAccountNoChangeFragmentSubcomponentFactory implements AndroidInjector.Factory<TPIPaymentAccountNoChangeFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public TPIPaymentAccountNoChangeFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<TPIPaymentAccountNoChangeFragment> create(TPIPaymentAccountNoChangeFragment instance) {
        // Throws NullPointerException for null. Every successful call returns a different
        // injector, and none of them refers to the fragment.
        Objects.requireNonNull(instance);
        return new TPIPaymentAccountNoChangeFragmentMembersInjector(appComponent, appComponent1);
    }
}
