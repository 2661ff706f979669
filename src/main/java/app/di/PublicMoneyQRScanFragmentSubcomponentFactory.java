/*
 * create null-checks a PublicMoneyQRScanFragment and returns a new
 * PublicMoneyQRScanFragmentMembersInjector that carries appComponent and appComponent1.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment;

public final class PublicMoneyQRScanFragmentSubcomponentFactory implements AndroidInjector.Factory<PublicMoneyQRScanFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public PublicMoneyQRScanFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<PublicMoneyQRScanFragment> create(PublicMoneyQRScanFragment instance) {
        // A null argument raises NullPointerException. The fragment is not handed to the injector,
        // which receives it only through inject.
        Objects.requireNonNull(instance);
        return new PublicMoneyQRScanFragmentMembersInjector(appComponent, appComponent1);
    }
}
