/*
 * Supplier that builds a new ATMTransactionAuthAppViewModel with no arguments on each get call;
 * InstanceHolder.instance is one shared provider, created when InstanceHolder is first used.
 */
package app.remit.history;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionAuthAppViewModel;

import app.util.functional.Supplier;

public final class AtmTransactionAuthViewModelProvider implements Supplier {
    public static final class InstanceHolder {
        public static final AtmTransactionAuthViewModelProvider instance = new AtmTransactionAuthViewModelProvider();
    }

    @Override
    public final Object get() {
        return new ATMTransactionAuthAppViewModel();
    }
}
