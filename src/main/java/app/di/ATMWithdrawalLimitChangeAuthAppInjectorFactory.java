/*
 * Supplies member injectors for ATMWithdrawalLimitChangeAuthAppFragment. Each create call checks
 * its argument and returns a new injector that carries both stored components, but not the
 * fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment;

public final class ATMWithdrawalLimitChangeAuthAppInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMWithdrawalLimitChangeAuthAppInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // A wrong type fails the cast with ClassCastException and a null fails requireNonNull, so
        // neither case builds an injector.
        Objects.requireNonNull((ATMWithdrawalLimitChangeAuthAppFragment) fragment);
        return new ATMWithdrawalLimitChangeAuthAppMembersInjector(this.component, this.module);
    }
}
