/*
 * create accepts only a RemitToBranchSearchFragment, rejects null, and returns a new
 * RemitToBranchSearchFragmentMembersInjector over the stored AppComponent2.
 */
package app.di;

import dagger.android.AndroidInjector;

import java.util.Objects;

import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment;

public final class RemitToBranchSearchFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public RemitToBranchSearchFragmentSubcomponentFactory(AppComponent2 component, AppComponent module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        final RemitToBranchSearchFragment target = (RemitToBranchSearchFragment) instance;
        // This check is what turns a null argument into NullPointerException, because null passes
        // the cast.
        Objects.requireNonNull(target);
        return new RemitToBranchSearchFragmentMembersInjector(component);
    }
}
