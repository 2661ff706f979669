/*
 * Builds an AttentionMessageN31FragmentInjector from the two stored components whenever one is
 * requested for an AttentionMessageN31Fragment. Here the fragment argument only passes through a
 * null check.
 */
package app.di;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN31Fragment;

public final class AttentionMessageN31FragmentSubcomponentFactory implements AndroidInjector.Factory<AttentionMessageN31Fragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public AttentionMessageN31FragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<AttentionMessageN31Fragment> create(AttentionMessageN31Fragment attentionMessageN31Fragment) {
        // Throws NullPointerException for a null fragment, so no injector is ever created for one.
        Preconditions.checkNotNull(attentionMessageN31Fragment);
        return new AttentionMessageN31FragmentInjector(this.component, this.module);
    }
}
