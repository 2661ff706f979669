/*
 * Each create() checks that its argument is a non-null RemitDetailConfirmFragment and returns a
 * new RemitDetailConfirmFragmentMembersInjector over the stored AppComponent2 and AppComponent,
 * leaving the fragment out.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment;

public final class RemitDetailConfirmFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public RemitDetailConfirmFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // The cast throws ClassCastException for other types; requireNonNull throws on null.
        Objects.requireNonNull((RemitDetailConfirmFragment) injected);
        return new RemitDetailConfirmFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
