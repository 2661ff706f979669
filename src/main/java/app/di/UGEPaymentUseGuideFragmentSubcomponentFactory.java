/*
 * create null-checks a UGEPaymentUseGuideFragment and returns a new
 * UGEPaymentUseGuideFragmentMembersInjector from appComponent and appComponent1.
 * UGEPaymentUseGuideFragmentSubcomponentFactoryProvider builds instances of this factory.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment;

public final class UGEPaymentUseGuideFragmentSubcomponentFactory implements AndroidInjector.Factory<UGEPaymentUseGuideFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public UGEPaymentUseGuideFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<UGEPaymentUseGuideFragment> create(UGEPaymentUseGuideFragment instance) {
        // Throws NullPointerException for null. Otherwise the fragment is not read.
        Objects.requireNonNull(instance);
        return new UGEPaymentUseGuideFragmentMembersInjector(appComponent, appComponent1);
    }
}
