/*
 * Fills three fields of a CTRUseBeginFragment. One value comes from the app-level appPreferences
 * provider, and two view-model factories come from the scoped component.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.viewmodel.factory2.MapViewModelFactory;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRUseBeginFragment;

public final class CTRUseBeginMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTRUseBeginMembersInjector(AppComponent2 appComponent,
                                      AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // Any other type throws ClassCastException. A null target fails at the next assignment.
        CTRUseBeginFragment fragment = (CTRUseBeginFragment) target;
        fragment.fireBaseAnalyticsHelper = appComponent.appPreferences.get();
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        // A new MapViewModelFactory is built over the scoped providers each time.
        fragment.mHomeViewModelFactory = new MapViewModelFactory(scopeComponent.viewModelProviders());
    }
}
