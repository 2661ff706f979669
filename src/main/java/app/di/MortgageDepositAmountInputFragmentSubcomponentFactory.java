/*
 * create checks that the MortgageDepositAmountInputFragment is non-null. It returns a new
 * MortgageDepositAmountInputFragmentMembersInjector from the AppComponent2 and AppComponent fixed
 * at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositAmountInputFragment;

public final class MortgageDepositAmountInputFragmentSubcomponentFactory implements AndroidInjector.Factory<MortgageDepositAmountInputFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public MortgageDepositAmountInputFragmentSubcomponentFactory(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<MortgageDepositAmountInputFragment> create(MortgageDepositAmountInputFragment instance) {
        // Throws NullPointerException for null input. Every non-null call yields a new injector
        // object, with no caching and no reference to the fragment.
        Objects.requireNonNull(instance);
        return new MortgageDepositAmountInputFragmentMembersInjector(appComponent, appComponent1);
    }
}
