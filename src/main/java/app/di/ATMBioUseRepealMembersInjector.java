/*
 * Fills three fields of an ATMBioUseRepealFragment. Two come from the scoped component and one
 * comes from the app-level component's appPreferences provider.
 */
package app.di;

import coroutine.continuation.ViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseRepealFragment;

/**
 * Injects ATMBioUseRepealFragment with a ViewModelFactory, the analytics helper and
 * the scoped component view-model factory.
 */
public final class ATMBioUseRepealMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public ATMBioUseRepealMembersInjector(AppComponent2 appComponent,
                                          AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A target of any other type throws ClassCastException. A null target passes the cast and
        // fails with NullPointerException at the first assignment.
        ATMBioUseRepealFragment fragment = (ATMBioUseRepealFragment) target;
        fragment.mViewModelFactory = new ViewModelFactory(scopeComponent.viewModelProviders());
        fragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        // Unlike the other factory field, this one comes straight from the scoped component's
        // viewModelFactory call, with no wrapper.
        fragment.mFidoViewModelFactory = scopeComponent.viewModelFactory();
    }
}
