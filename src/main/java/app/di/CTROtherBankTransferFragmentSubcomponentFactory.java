/*
 * Turns a CTROtherBankTransferFragment into its injector. create requires a non-null fragment,
 * then builds a CTROtherBankTransferFragmentMembersInjector from appComponent and appComponent1,
 * in that order.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment;

public final class CTROtherBankTransferFragmentSubcomponentFactory implements AndroidInjector.Factory<CTROtherBankTransferFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public CTROtherBankTransferFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<CTROtherBankTransferFragment> create(CTROtherBankTransferFragment instance) {
        // requireNonNull throws NullPointerException for null. A non-null fragment is kept neither
        // by this factory nor by the injector it returns.
        Objects.requireNonNull(instance);
        return new CTROtherBankTransferFragmentMembersInjector(appComponent, appComponent1);
    }
}
