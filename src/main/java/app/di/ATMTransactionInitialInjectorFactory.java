/*
 * Checks the fragment, then builds the members injector for an ATMTransactionInitialFragment from
 * the application-level component alone.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionInitialFragment;

public final class ATMTransactionInitialInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;

    /**
     * The AppComponent argument is accepted but not stored, so the injector built below gets
     * nothing from it.
     */
    public ATMTransactionInitialInjectorFactory(AppComponent2 appComponent2, AppComponent activityModule) {
        this.appComponent = appComponent2;
    }

    /**
     * An instance of any other type fails at the cast with ClassCastException before anything is
     * built. A new injector is returned on every call.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((ATMTransactionInitialFragment) instance).getClass();
        return (AndroidInjector) new ATMTransactionInitialFragmentMembersInjector(this.appComponent);
    }
}
