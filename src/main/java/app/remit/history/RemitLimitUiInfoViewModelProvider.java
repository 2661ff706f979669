/*
 * Supplier that creates a new RemitLimitUiInfoViewModel with no arguments per get call;
 * InstanceHolder exposes one shared provider.
 */
package app.remit.history;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitLimitUiInfoViewModel;

import app.util.functional.Supplier;

public final class RemitLimitUiInfoViewModelProvider implements Supplier {

    public static final class InstanceHolder {
        public static final RemitLimitUiInfoViewModelProvider instance = new RemitLimitUiInfoViewModelProvider();
    }

    @Override
    public final Object get() {
        return new RemitLimitUiInfoViewModel();
    }
}
