/*
 * create validates the BalanceSummaryFragment argument and returns a new
 * BalanceSummaryFragmentMembersInjector built from the two components held since construction. The
 * fragment is checked but not stored.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;

public final class BalanceSummaryFragmentSubcomponentFactory implements AndroidInjector.Factory<BalanceSummaryFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public BalanceSummaryFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<BalanceSummaryFragment> create(BalanceSummaryFragment instance) {
        // Null input fails fast with NullPointerException, before any injector is allocated.
        Objects.requireNonNull(instance);
        return new BalanceSummaryFragmentMembersInjector(appComponent, appComponent1);
    }
}
