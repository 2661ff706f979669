/*
 * Supplier that returns a new PublicMoneyQRPaymentHistoryDetailViewModel, built with no arguments,
 * on each get call.
 */
package app.remit.history;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentHistoryDetailViewModel;

import app.util.functional.Supplier;

/**
 * 公金QR決済（決済結果詳細）を行うViewModelのProvider
 */
public final class PublicMoneyQrPaymentHistoryDetailViewModelProvider implements Supplier {

    /**
     * Lazily created shared provider; each get on it still yields a distinct view model, since get
     * calls the constructor every time.
     */
    public static final class InstanceHolder {
        public static final PublicMoneyQrPaymentHistoryDetailViewModelProvider instance =
                new PublicMoneyQrPaymentHistoryDetailViewModelProvider();
    }

    @Override
    public final Object get() {
        return new PublicMoneyQRPaymentHistoryDetailViewModel();
    }
}
