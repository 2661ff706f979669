/*
 * Creates member injectors for HomeSettingFragment. create checks the fragment and returns a new
 * HomeSettingMembersInjector holding both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment;

public final class HomeSettingInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public HomeSettingInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // The cast rejects other types with ClassCastException; a null is caught by
        // requireNonNull.
        Objects.requireNonNull((HomeSettingFragment) fragment);
        return new HomeSettingMembersInjector(this.component, this.module);
    }
}
