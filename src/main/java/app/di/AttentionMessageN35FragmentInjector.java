/*
 * Sets the three dependency fields of an AttentionMessageN35Fragment. These are the component
 * view-model factory from the AppComponent, a MapViewModelFactory built over its view model
 * providers, and the analytics helper from AppComponent2.
 */
package app.di;

import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN35Fragment;

public final class AttentionMessageN35FragmentInjector implements AndroidInjector {
    public final AppComponent2 component;
    public final AppComponent holder;

    public AttentionMessageN35FragmentInjector(AppComponent2 component, AppComponent holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    public final void inject(Object target) {
        AttentionMessageN35Fragment fragment = (AttentionMessageN35Fragment) target;
        fragment.mComponentViewModelFactory = holder.viewModelFactory();
        // A fresh MapViewModelFactory is built on each inject call rather than shared between
        // fragments.
        fragment.mViewModelFactory = new MapViewModelFactory(holder.viewModelProviders());
        fragment.firebaseAnalyticsHelper = component.appPreferences.get();
    }
}
