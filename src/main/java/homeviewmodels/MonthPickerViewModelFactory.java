package homeviewmodels;

import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.MonthPickerViewModel;

/**
 * Provider of the month picker view model, which takes no dependencies: the holder keeps one shared
 * provider, while get() builds a new view model on each call.
 */
public final class MonthPickerViewModelFactory implements Supplier<Object> {
    public static final class InstanceHolder {
        public static final MonthPickerViewModelFactory INSTANCE = new MonthPickerViewModelFactory();
    }

    @Override
    public final Object get() {
        return new MonthPickerViewModel();
    }
}
