/*
 * Checks a SettingFragment, then returns a new app.inject.GraphHolder as its injector. Nothing
 * from either component is used.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.SettingFragment;

public final class SettingFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Both arguments are ignored and no fields are kept.
     */
    public SettingFragmentInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
    }

    /**
     * Every call returns a new GraphHolder. A wrong type throws ClassCastException.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((SettingFragment) instance).getClass();
        return new app.inject.GraphHolder();
    }
}
