/*
 * Given a non-null CTRTelMailDeleteSelectFragment, create returns a new
 * CTRTelMailDeleteSelectFragmentMembersInjector. It is built from the two components passed to
 * this factory's constructor.
 */
package app.di;

import dagger.android.AndroidInjector;
import java.util.Objects;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment;

public final class CTRTelMailDeleteSelectFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRTelMailDeleteSelectFragment> {

    public final AppComponent2 appComponent;
    public final AppComponent appComponent1;

    public CTRTelMailDeleteSelectFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent appComponent1) {
        this.appComponent = appComponent;
        this.appComponent1 = appComponent1;
    }

    @Override
    public final AndroidInjector<CTRTelMailDeleteSelectFragment> create(CTRTelMailDeleteSelectFragment instance) {
        // Null input is rejected with NullPointerException. Each successful call allocates a
        // separate injector, none of them tied to the fragment argument.
        Objects.requireNonNull(instance);
        return new CTRTelMailDeleteSelectFragmentMembersInjector(appComponent, appComponent1);
    }
}
