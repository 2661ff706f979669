/*
 * create accepts a non-null TPPPaperlessTransferHistoryDetailFragment. It returns a new
 * TPPPaperlessTransferHistoryDetailFragmentMembersInjector built from the two components fixed in
 * this factory's constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment;

public final class TPPPaperlessTransferHistoryDetailFragmentSubcomponentFactory implements AndroidInjector.Factory<TPPPaperlessTransferHistoryDetailFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public TPPPaperlessTransferHistoryDetailFragmentSubcomponentFactory(
            AppComponent2 appComponent,
            AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<TPPPaperlessTransferHistoryDetailFragment> create(TPPPaperlessTransferHistoryDetailFragment instance) {
        // Null input throws NullPointerException. The fragment goes no further than this check, so
        // the injector receives it only through inject.
        Objects.requireNonNull(instance);
        return new TPPPaperlessTransferHistoryDetailFragmentMembersInjector(appComponent, appComponent1);
    }
}
