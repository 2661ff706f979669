package settingviewmodels;

import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRFromAccountListViewModel;

/**
 * Provider of the kotora source account list view model, which takes no dependencies: the holder keeps one shared
 * provider, while get() builds a new view model on each call.
 */
public final class CTRFromAccountListViewModelFactory implements Supplier<Object> {
    public static final class InstanceHolder {
        public static final CTRFromAccountListViewModelFactory INSTANCE = new CTRFromAccountListViewModelFactory();
    }

    @Override
    public final Object get() {
        return new CTRFromAccountListViewModel();
    }
}
