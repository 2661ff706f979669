package settingviewmodels;

import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.MainSettingFragmentViewModel;

/**
 * Provider of the main setting view model, which takes no dependencies: the holder keeps one shared
 * provider, while get() builds a new view model on each call.
 */
public final class MainSettingFragmentViewModelFactory implements Supplier<Object> {
    public static final class InstanceHolder {
        public static final MainSettingFragmentViewModelFactory INSTANCE = new MainSettingFragmentViewModelFactory();
    }

    @Override
    public final Object get() {
        return new MainSettingFragmentViewModel();
    }
}
