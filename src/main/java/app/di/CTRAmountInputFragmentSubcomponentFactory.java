/*
 * Creates a CTRAmountInputFragmentInjector on each create() call after checking the argument, and
 * shares its two stored components with that injector. The fragment is used only for the check.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;

public final class CTRAmountInputFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public CTRAmountInputFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // Null gives NullPointerException; a non-CTRAmountInputFragment gives ClassCastException.
        Objects.requireNonNull((CTRAmountInputFragment) injected);
        return new CTRAmountInputFragmentInjector(appComponent, fragmentComponent);
    }
}
