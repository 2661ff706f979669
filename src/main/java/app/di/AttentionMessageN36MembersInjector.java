/*
 * Fills three fields of an AttentionMessageN36Fragment. Both view-model factories come from the
 * scoped component, and one value comes from the app-level appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.viewmodel.factory2.MapViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN36Fragment;

public final class AttentionMessageN36MembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public AttentionMessageN36MembersInjector(AppComponent2 appComponent,
                                              AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A wrong target type throws ClassCastException. A null target fails with
        // NullPointerException at the next assignment.
        AttentionMessageN36Fragment fragment = (AttentionMessageN36Fragment) target;
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        // A fresh MapViewModelFactory wraps the scoped providers on every inject call.
        fragment.mViewModelFactory = new MapViewModelFactory(scopeComponent.viewModelProviders());
        fragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
