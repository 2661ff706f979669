/*
 * create rejects a null MPPPageTransferTotalConfirmSingleFragment. It returns a new
 * MPPPageTransferTotalConfirmSingleFragmentMembersInjector whose only input is the AppComponent2
 * kept by this factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;

public final class MPPPageTransferTotalConfirmSingleFragmentSubcomponentFactory implements AndroidInjector.Factory<MPPPageTransferTotalConfirmSingleFragment> {

    /**
     * Set in the constructor and reused by every create call.
     */
    public final AppComponent2 appComponent;

    public MPPPageTransferTotalConfirmSingleFragmentSubcomponentFactory(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<MPPPageTransferTotalConfirmSingleFragment> create(MPPPageTransferTotalConfirmSingleFragment instance) {
        // Throws NullPointerException on null. The fragment itself does not reach the injector.
        Objects.requireNonNull(instance);
        return new MPPPageTransferTotalConfirmSingleFragmentMembersInjector(appComponent);
    }
}
