/*
 * Fills four fields of a PublicMoneyQRPaymentConfirmFragment: one value from the app-level
 * appPreferences provider and three view-model factories from the scoped component.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentConfirmFragment;
import app.remit.history.RemitViewModelFactory;

public final class PublicMoneyQRPaymentConfirmMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public PublicMoneyQRPaymentConfirmMembersInjector(AppComponent2 appComponent,
                                                      AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A wrong type throws ClassCastException. A null target fails at the first assignment.
        PublicMoneyQRPaymentConfirmFragment fragment = (PublicMoneyQRPaymentConfirmFragment) target;
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
        // A new RemitViewModelFactory wraps the scoped providers on every inject call.
        fragment.mViewModelFactory = new RemitViewModelFactory(scopeComponent.viewModelProviders());
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        // Calls viewModelFactory again rather than copying the previous field. Whether both fields
        // end up with one object depends on that method.
        fragment.mFidoViewModelFactory = scopeComponent.viewModelFactory();
    }
}
