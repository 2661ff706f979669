/*
 * Supplier that returns a new PublicMoneyQRPaymentFinishViewModel, built with no arguments, on
 * each get call.
 */
package app.remit.history;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentFinishViewModel;

import app.util.functional.Supplier;

/**
 * 公金QR決済（決済完了）を行うViewModelのProvider
 */
public final class PublicMoneyQrPaymentFinishViewModelProvider implements Supplier {

    /**
     * Holds the shared provider, created on first access to InstanceHolder; the provider has no
     * fields, so every caller gets identical behaviour.
     */
    public static final class InstanceHolder {
        public static final PublicMoneyQrPaymentFinishViewModelProvider instance =
                new PublicMoneyQrPaymentFinishViewModelProvider();
    }

    @Override
    public final Object get() {
        return new PublicMoneyQRPaymentFinishViewModel();
    }
}
