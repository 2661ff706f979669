/*
 * Accepts an MPPPageTransferTotalConfirmMultiFragment and builds an
 * MPPPageTransferTotalConfirmMultiFragmentMembersInjector from the application-level component
 * only.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmMultiFragment;

public final class MPPPageTransferTotalConfirmInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent2 appComponent;

    /**
     * The AppComponent argument is ignored.
     */
    public MPPPageTransferTotalConfirmInjectorFactory(AppComponent2 appComponent2, AppComponent activityModule) {
        this.appComponent = appComponent2;
    }

    /**
     * Any instance that is not an MPPPageTransferTotalConfirmMultiFragment throws
     * ClassCastException.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null
        ((MPPPageTransferTotalConfirmMultiFragment) instance).getClass();
        return new MPPPageTransferTotalConfirmMultiFragmentMembersInjector(this.appComponent);
    }
}
