/*
 * inject sets four fields on PublicMoneyQRPaymentHistoryDetailFragment: the analytics helper from
 * AppComponent2, a new RemitViewModelFactory over appComponent1's providers, and two factory
 * fields, each filled by its own call to appComponent1.viewModelFactory().
 */
package app.di;

import app.remit.history.RemitViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentHistoryDetailFragment;

public final class PublicMoneyQRPaymentHistoryDetailFragmentMembersInjector implements AndroidInjector<PublicMoneyQRPaymentHistoryDetailFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public PublicMoneyQRPaymentHistoryDetailFragmentMembersInjector(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final void inject(PublicMoneyQRPaymentHistoryDetailFragment instance) {
        instance.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        instance.mViewModelFactory = new RemitViewModelFactory(appComponent1.viewModelProviders());
        // These are two separate calls. Whether mFidoViewModelFactory and
        // mComponentViewModelFactory end up as the same object depends on what viewModelFactory()
        // returns.
        instance.mFidoViewModelFactory = appComponent1.viewModelFactory();
        instance.mComponentViewModelFactory = appComponent1.viewModelFactory();
    }
}
