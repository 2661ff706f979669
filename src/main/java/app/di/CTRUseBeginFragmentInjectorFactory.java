/*
 * Creates the AndroidInjector for a CTRUseBeginFragment, handing the stored AppComponent2 and
 * AppComponent to a new CTRUseBeginMembersInjector.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRUseBeginFragment;

public final class CTRUseBeginFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;
    public final AppComponent holder;

    public CTRUseBeginFragmentInjectorFactory(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    /**
     * Each call returns a new injector once the cast confirms the target is a non-null
     * CTRUseBeginFragment.
     */
    @Override
    public final AndroidInjector create(Object target) {
        ((CTRUseBeginFragment) target).getClass();
        return new CTRUseBeginMembersInjector(component, holder);
    }
}
