/*
 * Creates AddressConfirm1FragmentInjector instances carrying the app and activity components given
 * at construction. create checks only that the fragment is non-null and returns a new injector on
 * every call, leaving field assignment to that injector's inject.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm1Fragment;

public final class AddressConfirm1FragmentSubcomponentFactory implements AndroidInjector.Factory<AddressConfirm1Fragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public AddressConfirm1FragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<AddressConfirm1Fragment> create(AddressConfirm1Fragment instance) {
        Objects.requireNonNull(instance);
        return new AddressConfirm1FragmentInjector(appComponent, activityComponent);
    }
}
