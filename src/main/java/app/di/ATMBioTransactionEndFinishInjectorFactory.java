/*
 * Builds the member injector for ATMBioTransactionEndFinishFragment and hands it both stored
 * components. The fragment given to create is only checked for type and null, and it is never
 * kept.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFinishFragment;

public final class ATMBioTransactionEndFinishInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent module;

    public ATMBioTransactionEndFinishInjectorFactory(AppComponent2 appComponent, AppComponent provider) {
        this.component = appComponent;
        this.module = provider;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Any other type makes the cast throw ClassCastException; a null passes the cast and then
        // fails requireNonNull.
        Objects.requireNonNull((ATMBioTransactionEndFinishFragment) fragment);
        return new ATMBioTransactionEndFinishMembersInjector(this.component, this.module);
    }
}
