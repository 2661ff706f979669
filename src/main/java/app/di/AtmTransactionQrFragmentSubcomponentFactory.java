/*
 * create returns a FragmentMembersInjector2 for an AtmTransactionQrFragment after a null check.
 * The injector receives both held components and nothing from the fragment.
 */
package app.di;

import app.remit.handlers.AtmTransactionQrFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class AtmTransactionQrFragmentSubcomponentFactory implements AndroidInjector.Factory<AtmTransactionQrFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public AtmTransactionQrFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<AtmTransactionQrFragment> create(AtmTransactionQrFragment instance) {
        Objects.requireNonNull(instance);
        // The injector here is FragmentMembersInjector2, not a class named after
        // AtmTransactionQrFragment, so changes to this fragment's injection belong in
        // FragmentMembersInjector2.
        return new FragmentMembersInjector2(appComponent, appComponent1);
    }
}
