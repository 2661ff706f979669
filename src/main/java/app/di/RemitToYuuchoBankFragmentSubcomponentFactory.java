/*
 * Produces a RemitToYuuchoBankFragmentInjector built from the app component alone, since the
 * constructor keeps only that argument. create throws NullPointerException for a null fragment and
 * otherwise returns a new injector on each call.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToYuuchoBankFragment;

/**
 * Subcomponent factory for {@link RemitToYuuchoBankFragment}.
 */
public final class RemitToYuuchoBankFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitToYuuchoBankFragment> {
    public final AppComponent2 appComponent;

    public RemitToYuuchoBankFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<RemitToYuuchoBankFragment> create(RemitToYuuchoBankFragment instance) {
        Objects.requireNonNull(instance);
        return new RemitToYuuchoBankFragmentInjector(appComponent);
    }
}
