/*
 * Builds member injectors for CTRTelMailRemitConfirmFragment. create validates the argument and
 * returns a new injector carrying both stored components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment;

public final class CTRTelMailRemitConfirmInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public CTRTelMailRemitConfirmInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // ClassCastException for the wrong type, NullPointerException for null; neither produces
        // an injector.
        Objects.requireNonNull((CTRTelMailRemitConfirmFragment) fragment);
        return new CTRTelMailRemitConfirmMembersInjector(this.component, this.module);
    }
}
