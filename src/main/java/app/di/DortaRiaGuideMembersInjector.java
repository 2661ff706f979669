package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaGuideFragment;

/**
 * Sets the analytics helper and the component view-model factory on DortaRiaGuideFragment.
 */
public final class DortaRiaGuideMembersInjector implements AndroidInjector {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public DortaRiaGuideMembersInjector(AppComponent2 appComponent,
                                          AppComponent scopeComponent
    ) {

        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final void inject(Object target) {
        // Throws ClassCastException if the target is not a DortaRiaGuideFragment.
        DortaRiaGuideFragment fragment = (DortaRiaGuideFragment) target;
        fragment.firebaseAnalyticsHelper = appComponent.appPreferences.get();
        fragment.mComponentViewModelFactory = scopeComponent.viewModelFactory();
    }
}
