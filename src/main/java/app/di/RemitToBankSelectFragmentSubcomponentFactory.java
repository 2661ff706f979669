/*
 * For a non-null RemitToBankSelectFragment, create returns a new
 * RemitToBankSelectFragmentMembersInjector. It is built from the appComponent and appComponent1
 * this factory received at construction.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment;

public final class RemitToBankSelectFragmentSubcomponentFactory implements AndroidInjector.Factory<RemitToBankSelectFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public RemitToBankSelectFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<RemitToBankSelectFragment> create(RemitToBankSelectFragment instance) {
        // A null fragment fails here with NullPointerException. The fragment is not stored
        // anywhere.
        Objects.requireNonNull(instance);
        return new RemitToBankSelectFragmentMembersInjector(appComponent, appComponent1);
    }
}
