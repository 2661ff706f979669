/*
 * Hands out ATMWithdrawalLimitChangeFragmentInjector instances that share the app and activity
 * components captured by the constructor. create ignores the fragment except for a null check,
 * because injection happens later through the returned injector's inject.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;

/**
 * Subcomponent factory for {@link ATMWithdrawalLimitChangeFragment}.
 */
public final class ATMWithdrawalLimitChangeFragmentSubcomponentFactory implements AndroidInjector.Factory<ATMWithdrawalLimitChangeFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public ATMWithdrawalLimitChangeFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<ATMWithdrawalLimitChangeFragment> create(ATMWithdrawalLimitChangeFragment instance) {
        // A null fragment fails fast with NullPointerException instead of yielding an injector.
        Objects.requireNonNull(instance);
        return new ATMWithdrawalLimitChangeFragmentInjector(appComponent, activityComponent);
    }
}
