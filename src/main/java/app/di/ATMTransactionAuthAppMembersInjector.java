/*
 * Gives an ATMTransactionAuthAppFragment its one dependency. When inject runs, it sets
 * mFireBaseAnalyticsHelper to whatever appComponent.appPreferences.get() returns at that moment.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment;

public final class ATMTransactionAuthAppMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;

    public ATMTransactionAuthAppMembersInjector(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
    }

    /**
     * If the argument is not an ATMTransactionAuthAppFragment, the cast fails with
     * ClassCastException and no field is set.
     */
    @Override
    public final void inject(Object obj) {
        ((ATMTransactionAuthAppFragment) obj).mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
    }
}
