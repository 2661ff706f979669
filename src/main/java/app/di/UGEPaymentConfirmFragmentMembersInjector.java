/*
 * inject writes three fields on UGEPaymentConfirmFragment: mComponentViewModelFactory from
 * appComponent1.viewModelFactory(), the analytics helper from AppComponent2's appPreferences, and
 * a new RemitViewModelFactory over appComponent1's view-model providers.
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment;

public final class UGEPaymentConfirmFragmentMembersInjector implements AndroidInjector<UGEPaymentConfirmFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public UGEPaymentConfirmFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(UGEPaymentConfirmFragment instance) {
        instance.mComponentViewModelFactory = appComponent1.viewModelFactory();
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        // One RemitViewModelFactory is made per inject call, replacing any earlier value on the
        // fragment.
        instance.mViewModelFactory = new RemitViewModelFactory(appComponent1.viewModelProviders());
    }
}
