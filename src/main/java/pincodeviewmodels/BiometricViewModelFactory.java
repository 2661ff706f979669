package pincodeviewmodels;

import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.custom.BiometricViewModel;

/**
 * Provider of the biometric view model, which takes no dependencies: the holder keeps one shared
 * provider, while get() builds a new view model on each call.
 */
public final class BiometricViewModelFactory implements Supplier<Object> {
    public static final class InstanceHolder {
        public static final BiometricViewModelFactory INSTANCE = new BiometricViewModelFactory();
    }

    @Override
    public final Object get() {
        return new BiometricViewModel();
    }
}
