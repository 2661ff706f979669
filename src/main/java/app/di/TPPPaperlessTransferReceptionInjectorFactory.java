/*
 * Builds member injectors for TPPPaperlessTransferReceptionFragment. Each create validates its
 * argument and returns a new injector that holds both components.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferReceptionFragment;

public final class TPPPaperlessTransferReceptionInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public TPPPaperlessTransferReceptionInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Other types throw ClassCastException and null throws NullPointerException, before an
        // injector exists.
        Objects.requireNonNull((TPPPaperlessTransferReceptionFragment) fragment);
        return new TPPPaperlessTransferReceptionMembersInjector(this.component, this.module);
    }
}
