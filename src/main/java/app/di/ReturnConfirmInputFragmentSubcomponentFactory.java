/*
 * Builds the member injector for a ReturnConfirmInputFragment from the AppComponent2 and
 * AppComponent passed to this factory's constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnConfirmInputFragment;

public final class ReturnConfirmInputFragmentSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public final AppComponent dependencies;

    public ReturnConfirmInputFragmentSubcomponentFactory(
            final AppComponent2 component,
            final AppComponent dependencies) {
        this.component = component;
        this.dependencies = dependencies;
    }

    @Override
    public final AndroidInjector create(final Object seedInstance) {
        // fails fast on a null or mistyped seed instance
        ((ReturnConfirmInputFragment) seedInstance).getClass();
        // Each call returns a new injector. The seed is checked for its type only, so inject()
        // must still be given the target.
        return new ReturnConfirmInputFragmentMembersInjector(component, dependencies);
    }
}
