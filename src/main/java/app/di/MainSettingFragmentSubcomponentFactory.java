/*
 * Creates a MainSettingFragmentInjector from the two held components whenever an injector for a
 * MainSettingFragment is requested. The fragment is checked to be non-null and otherwise ignored
 * here.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;

public final class MainSettingFragmentSubcomponentFactory implements AndroidInjector.Factory<MainSettingFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public MainSettingFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<MainSettingFragment> create(MainSettingFragment mainSettingFragment) {
        // A null input throws NullPointerException before the injector is constructed.
        Preconditions.checkNotNull(mainSettingFragment);
        return new MainSettingFragmentInjector(this.component, this.module);
    }
}
