/*
 * Produces CTRPersonalConfirmCodePublishFragmentInjector objects that share the app and activity
 * components held since construction. The fragment handed to create is not stored or injected
 * here. It is only null-checked, and injection happens when the caller invokes inject on the
 * returned object.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodePublishFragment;

public final class CTRPersonalConfirmCodePublishFragmentSubcomponentFactory
        implements AndroidInjector.Factory<CTRPersonalConfirmCodePublishFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public CTRPersonalConfirmCodePublishFragmentSubcomponentFactory(AppComponent2 appComponent,
                                                                    AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<CTRPersonalConfirmCodePublishFragment> create(CTRPersonalConfirmCodePublishFragment instance) {
        // A null fragment throws NullPointerException here.
        Objects.requireNonNull(instance);
        return new CTRPersonalConfirmCodePublishFragmentInjector(appComponent, activityComponent);
    }
}
