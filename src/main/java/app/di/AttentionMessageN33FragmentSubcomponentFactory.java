/*
 * create() checks that it got a non-null AttentionMessageN33Fragment and returns a new
 * AttentionMessageN33FragmentMembersInjector built from the stored AppComponent2 and AppComponent.
 * The fragment instance is not passed on.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment;

public final class AttentionMessageN33FragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public AttentionMessageN33FragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // The cast rejects other types with ClassCastException, and requireNonNull rejects null.
        Objects.requireNonNull((AttentionMessageN33Fragment) injected);
        return new AttentionMessageN33FragmentMembersInjector(appComponent, fragmentComponent);
    }
}
