/*
 * Returns a MortgageUseStateDetailFragmentInjector built from the app component only; the activity
 * component argument is not retained. Each create call null-checks the fragment, throwing
 * NullPointerException when it is null, and otherwise returns a new injector.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageUseStateDetailFragment;

/**
 * Subcomponent factory for {@link MortgageUseStateDetailFragment}.
 */
public final class MortgageUseStateDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<MortgageUseStateDetailFragment> {
    public final AppComponent2 appComponent;

    public MortgageUseStateDetailFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<MortgageUseStateDetailFragment> create(MortgageUseStateDetailFragment instance) {
        Objects.requireNonNull(instance);
        return new MortgageUseStateDetailFragmentInjector(appComponent);
    }
}
