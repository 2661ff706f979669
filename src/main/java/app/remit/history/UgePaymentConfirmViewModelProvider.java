/*
 * Supplier that constructs a new UGEPaymentConfirmViewModel with no arguments on each get call.
 */
package app.remit.history;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.UGEPaymentConfirmViewModel;

import app.util.functional.Supplier;

/**
 * UGE決済確認画面Provider
 */
public final class UgePaymentConfirmViewModelProvider implements Supplier {

    /**
     * One provider instance shared by callers, created the first time InstanceHolder is accessed.
     */
    public static final class InstanceHolder {
        public static final UgePaymentConfirmViewModelProvider instance =
                new UgePaymentConfirmViewModelProvider();
    }

    @Override
    public final Object get() {
        return new UGEPaymentConfirmViewModel();
    }
}
