/*
 * Builds CTRMessageListFragmentInjector instances from the app component alone; the activity
 * component parameter is accepted but not kept. create rejects a null fragment with
 * NullPointerException and otherwise returns a fresh injector each time.
 */
package app.di;

import java.util.Objects;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment;

/**
 * Subcomponent factory for {@link CTRMessageListFragment}.
 */
public final class CTRMessageListFragmentSubcomponentFactory implements AndroidInjector.Factory<CTRMessageListFragment> {
    public final AppComponent2 appComponent;

    public CTRMessageListFragmentSubcomponentFactory(AppComponent2 appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector<CTRMessageListFragment> create(CTRMessageListFragment instance) {
        Objects.requireNonNull(instance);
        return new CTRMessageListFragmentInjector(appComponent);
    }
}
