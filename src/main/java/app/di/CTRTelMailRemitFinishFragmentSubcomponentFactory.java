/*
 * Builds a CTRTelMailRemitFinishFragmentInjector on each create call from the app and activity
 * components captured in the constructor. The fragment argument is only null-checked, so one
 * factory serves any number of fragments with the same components.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment;

/**
 * Subcomponent factory for {@link CTRTelMailRemitFinishFragment}.
 */
public final class CTRTelMailRemitFinishFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRTelMailRemitFinishFragment> {
    public final AppComponent2 appComponent;
    public final AppComponent activityComponent;

    public CTRTelMailRemitFinishFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<CTRTelMailRemitFinishFragment> create(CTRTelMailRemitFinishFragment instance) {
        // A null fragment throws NullPointerException and no injector is built.
        Objects.requireNonNull(instance);
        return new CTRTelMailRemitFinishFragmentInjector(appComponent, activityComponent);
    }
}
