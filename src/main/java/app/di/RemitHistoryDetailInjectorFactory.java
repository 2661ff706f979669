/*
 * Checks a RemitHistoryDetailFragment and returns a new RemitHistoryDetailMembersInjector. That
 * injector's inject method then reads from both components passed along here.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment;

public final class RemitHistoryDetailInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public RemitHistoryDetailInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A null or wrongly typed instance fails here, so the injector is only ever built for a
     * RemitHistoryDetailFragment.
     */
    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // throws on null
        ((RemitHistoryDetailFragment) instance).getClass();
        return new RemitHistoryDetailMembersInjector(this.appComponent, this.activityModule);
    }
}
