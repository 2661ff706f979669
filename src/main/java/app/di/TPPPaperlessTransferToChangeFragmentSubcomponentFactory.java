/*
 * Hands out TPPPaperlessTransferToChangeFragmentInjector instances built from the app and activity
 * components kept since construction. create null-checks its fragment and returns a new injector.
 * The fragment is injected only when the caller passes it to that injector's inject.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;

/**
 * Subcomponent factory for {@link TPPPaperlessTransferToChangeFragment}.
 */
public final class TPPPaperlessTransferToChangeFragmentSubcomponentFactory implements AndroidInjector.Factory<TPPPaperlessTransferToChangeFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public TPPPaperlessTransferToChangeFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<TPPPaperlessTransferToChangeFragment> create(TPPPaperlessTransferToChangeFragment instance) {
        // A null fragment throws NullPointerException and no injector is built.
        Objects.requireNonNull(instance);
        return new TPPPaperlessTransferToChangeFragmentInjector(appComponent, activityComponent);
    }
}
