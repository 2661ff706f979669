/*
 * Supplies member injectors for CTRPersonalConfirmCodeInputFragment. The argument to create is
 * checked but not kept, and each call returns a new injector holding both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;

public final class CTRPersonalConfirmCodeInputInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRPersonalConfirmCodeInputInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // The cast fails with ClassCastException for other types; a null reaches requireNonNull
        // and throws there.
        Objects.requireNonNull((CTRPersonalConfirmCodeInputFragment) fragment);
        return new CTRPersonalConfirmCodeInputMembersInjector(this.component, this.module);
    }
}
