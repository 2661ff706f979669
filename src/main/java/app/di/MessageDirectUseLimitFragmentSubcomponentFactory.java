/*
 * create() confirms it received a non-null MessageDirectUseLimitFragment and returns a new
 * MessageDirectUseLimitFragmentMembersInjector holding the stored AppComponent2 and AppComponent.
 * The fragment is not forwarded.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment;

public final class MessageDirectUseLimitFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public MessageDirectUseLimitFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // The cast rejects wrong types with ClassCastException before requireNonNull rejects null.
        Objects.requireNonNull((MessageDirectUseLimitFragment) injected);
        return new MessageDirectUseLimitFragmentMembersInjector(appComponent, fragmentComponent);
    }
}
