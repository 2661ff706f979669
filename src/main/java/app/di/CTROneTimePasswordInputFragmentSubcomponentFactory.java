/*
 * Creates a CTROneTimePasswordInputFragmentInjector from the two held components on each create
 * call, after rejecting a null fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment;

public final class CTROneTimePasswordInputFragmentSubcomponentFactory implements AndroidInjector.Factory<CTROneTimePasswordInputFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTROneTimePasswordInputFragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<CTROneTimePasswordInputFragment> create(CTROneTimePasswordInputFragment fragment) {
        // A null fragment throws NullPointerException. Otherwise the fragment is discarded here
        // and reaches the injector only through its later inject call.
        Preconditions.checkNotNull(fragment);
        return new CTROneTimePasswordInputFragmentInjector(this.component, this.module);
    }
}
