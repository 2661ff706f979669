/*
 * Fills three fields of a CTRFinishFragment. A KotoraViewModelFactory and the component view-model
 * factory come from the scoped component, and the remaining field comes from the app-level
 * appPreferences provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment;
import app.ctr.KotoraViewModelFactory;

public final class CTRFinishMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public CTRFinishMembersInjector(AppComponent2 appComponent,
                                    AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // A wrong type throws ClassCastException. A null target fails at the first assignment.
        CTRFinishFragment fragment = (CTRFinishFragment) target;
        // A new KotoraViewModelFactory is built over the scoped providers on each call.
        fragment.mViewModelFactory = new KotoraViewModelFactory(scopeComponent.viewModelProviders());
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = appComponent.appPreferences.get();
    }
}
