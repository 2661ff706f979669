/*
 * Sets the two dependency fields of a FELNonResidentDeclaration2Fragment: the component view-model
 * factory from the AppComponent and the analytics helper from the AppComponent2 appPreferences
 * provider.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment;

public final class FELNonResidentDeclaration2FragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public FELNonResidentDeclaration2FragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        // The cast ties this injector to one fragment type, so any other target throws
        // ClassCastException before a field is set.
        FELNonResidentDeclaration2Fragment fragment = (FELNonResidentDeclaration2Fragment) target;
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
        fragment.mFireBaseAnalyticsHelper = component.appPreferences.get();
    }
}
