/*
 * Validates a CTRHistoryListFragment and returns a new CTRHistoryListFragmentMembersInjector
 * carrying both the application-level and activity-level components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment;

public final class CTRHistoryListInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public CTRHistoryListInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * The fragment itself is not handed to the injector; it only has to pass the cast and the null
     * check. Any other type fails with ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((CTRHistoryListFragment) instance).getClass();
        return new CTRHistoryListFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
