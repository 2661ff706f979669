/*
 * Connects create() calls to AddressSearchFragmentInjector. create() checks its argument and
 * passes the stored AppComponent2 and AppComponent along unchanged, without keeping the fragment.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment;

public final class AddressSearchFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public AddressSearchFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // Null throws NullPointerException, and any other type throws ClassCastException, before
        // an injector is made.
        Objects.requireNonNull((AddressSearchFragment) injected);
        return new AddressSearchFragmentInjector(appComponent, fragmentComponent);
    }
}
