/*
 * Supplier that returns a new PublicMoneyQRImportantsConfirmViewModel, built with no arguments, on
 * each get call.
 */
package app.remit.history;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRImportantsConfirmViewModel;

import app.util.functional.Supplier;

/**
 * 公金QR決済（重要事項確認）を行うViewModelのProvider
 */
public final class PublicMoneyQrImportantsConfirmViewModelProvider implements Supplier {

    /**
     * Holds one shared provider; Java creates it when InstanceHolder is first accessed, not when
     * the outer class loads.
     */
    public static final class InstanceHolder {
        public static final PublicMoneyQrImportantsConfirmViewModelProvider instance =
                new PublicMoneyQrImportantsConfirmViewModelProvider();
    }

    @Override
    public final Object get() {
        return new PublicMoneyQRImportantsConfirmViewModel();
    }
}
