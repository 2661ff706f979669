/*
 * Checks a TPPPaperlessTransferFromFragment and returns a new
 * TPPPaperlessTransferFromFragmentMembersInjector holding both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;

public final class TPPPaperlessTransferFromInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public TPPPaperlessTransferFromInjectorFactory(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    /**
     * A null instance or one of another type fails before construction. The fragment is not handed
     * to the injector.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((TPPPaperlessTransferFromFragment) instance).getClass();
        return new TPPPaperlessTransferFromFragmentMembersInjector(this.appComponent, this.activityModule);
    }
}
