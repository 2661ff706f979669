/*
 * Builds the ATMBioTransactionEndFragment injector from the two components stored at construction.
 * The fragment passed to create is only checked for null, and the same components go into each
 * injector it returns.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment;

/**
 * Subcomponent factory for {@link ATMBioTransactionEndFragment}.
 */
public final class ATMBioTransactionEndFragmentSubcomponentFactory implements AndroidInjector.Factory<ATMBioTransactionEndFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public ATMBioTransactionEndFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<ATMBioTransactionEndFragment> create(ATMBioTransactionEndFragment instance) {
        // A null fragment throws NullPointerException here, before any injector is built.
        Objects.requireNonNull(instance);
        return new ATMBioTransactionEndFragmentInjector(appComponent, activityComponent);
    }
}
