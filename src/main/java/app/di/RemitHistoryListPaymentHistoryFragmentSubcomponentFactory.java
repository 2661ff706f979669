/*
 * create takes a RemitHistoryListPaymentHistoryFragment and returns a new members injector holding
 * only the stored AppComponent2. A wrong type or a null argument throws first.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListPaymentHistoryFragment;

public final class RemitHistoryListPaymentHistoryFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public RemitHistoryListPaymentHistoryFragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final RemitHistoryListPaymentHistoryFragment target = (RemitHistoryListPaymentHistoryFragment) instance;
        // A null instance passes the cast, so this check makes create fail with
        // NullPointerException before any injector exists.
        Objects.requireNonNull(target);
        return new RemitHistoryListPaymentHistoryFragmentMembersInjector(component);
    }
}
