/*
 * Hands out MortgageDepositFinishedFragmentInjector instances built from the app and activity
 * components stored at construction. create only verifies the fragment is non-null. The injector
 * it returns assigns the fields when its inject is later called with that fragment.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageDepositFinishedFragment;

/**
 * Subcomponent factory for {@link MortgageDepositFinishedFragment}.
 */
public final class MortgageDepositFinishedFragmentSubcomponentFactory implements AndroidInjector.Factory<MortgageDepositFinishedFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public MortgageDepositFinishedFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<MortgageDepositFinishedFragment> create(MortgageDepositFinishedFragment instance) {
        // A null fragment throws NullPointerException before any injector exists.
        Objects.requireNonNull(instance);
        return new MortgageDepositFinishedFragmentInjector(appComponent, activityComponent);
    }
}
