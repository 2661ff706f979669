/*
 * Confirms that the instance is a DortaRiaGuideFragment and returns a DortaRiaGuideMembersInjector
 * that holds the same two components.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaGuideFragment;

public final class DortaRiaGuideSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent scopeComponent;

    public DortaRiaGuideSubcomponentFactory(AppComponent2 appComponent,
                                              AppComponent scopeComponent
    ) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((DortaRiaGuideFragment) instance).getClass();
        // The instance is only checked, never stored. A wrong type or null throws before this
        // line.
        return new DortaRiaGuideMembersInjector(appComponent, scopeComponent);
    }
}
