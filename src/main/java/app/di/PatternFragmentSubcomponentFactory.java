/*
 * create() checks that it got a non-null PatternFragment and returns a new PatternFragmentInjector
 * with this factory's AppComponent2 and AppComponent. The fragment is only checked.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PatternFragment;

public final class PatternFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final AppComponent fragmentComponent;

    public PatternFragmentSubcomponentFactory(AppComponent2 appComponent,
        AppComponent fragmentComponent) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final AndroidInjector create(Object injected) {
        // Other types throw ClassCastException and null throws NullPointerException, before any
        // injector is built.
        Objects.requireNonNull((PatternFragment) injected);
        return new PatternFragmentInjector(appComponent, fragmentComponent);
    }
}
