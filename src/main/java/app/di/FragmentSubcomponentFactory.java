/*
 * Answers create requests for RemitTopFragment with a TransferFragmentInjector built from the two
 * stored components. The fragment passes a null check and is not handed to the injector at this
 * point.
 */
package app.di;

import app.remit.handlers.RemitTopFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class FragmentSubcomponentFactory implements AndroidInjector.Factory<RemitTopFragment> {
    public final AppComponent2 component;
    public final AppComponent module;

    public FragmentSubcomponentFactory(AppComponent2 appComponent2, AppComponent appComponent) {
        this.component = appComponent2;
        this.module = appComponent;
    }

    @Override
    public final AndroidInjector<RemitTopFragment> create(RemitTopFragment remitTopFragment) {
        Preconditions.checkNotNull(remitTopFragment);
        return new TransferFragmentInjector(this.component, this.module);
    }
}
