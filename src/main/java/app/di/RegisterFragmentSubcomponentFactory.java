/*
 * Builds a RegisterFragmentInjector from the two stored components whenever one is requested.
 * create rejects a null fragment with NullPointerException and does not keep the fragment it
 * receives.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;

public final class RegisterFragmentSubcomponentFactory implements AndroidInjector.Factory<RegisterFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public RegisterFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<RegisterFragment> create(RegisterFragment registerFragment) {
        Preconditions.checkNotNull(registerFragment);
        return new RegisterFragmentInjector(this.component, this.module);
    }
}
