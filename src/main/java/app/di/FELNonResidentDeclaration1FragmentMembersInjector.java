/*
 * Fills a FELNonResidentDeclaration1Fragment's two injected fields: componentViewModelFactory from
 * the AppComponent's viewModelFactory() and analyticsTracker from AppComponent2's appPreferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment;

public final class FELNonResidentDeclaration1FragmentMembersInjector implements AndroidInjector {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public FELNonResidentDeclaration1FragmentMembersInjector(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(final Object target) {
        // A target of another type throws ClassCastException; a null target passes the cast and
        // fails at the first field write.
        injectFELNonResidentDeclaration1Fragment((FELNonResidentDeclaration1Fragment) target);
    }

    private FELNonResidentDeclaration1Fragment injectFELNonResidentDeclaration1Fragment(final FELNonResidentDeclaration1Fragment instance) {
        instance.componentViewModelFactory = dependencies.viewModelFactory();
        // The provider's get() runs again on every injection.
        instance.analyticsTracker = component.appPreferences.get();
        return instance;
    }
}
