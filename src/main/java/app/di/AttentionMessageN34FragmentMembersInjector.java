/*
 * Injects an AttentionMessageN34Fragment with two view-model factories and an analytics helper.
 * The component factory comes straight from holder.viewModelFactory(), the other is a
 * MapViewModelFactory wrapped around holder.viewModelProviders(), and firebaseAnalyticsHelper
 * comes from component.appPreferences.
 */
package app.di;

import app.viewmodel.factory2.MapViewModelFactory;
import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment;

public final class AttentionMessageN34FragmentMembersInjector implements AndroidInjector<AttentionMessageN34Fragment> {
  public final AppComponent2 component;

  public final AppComponent holder;

  public AttentionMessageN34FragmentMembersInjector(AppComponent2 component, AppComponent holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public void inject(AttentionMessageN34Fragment instance) {
    injectComponentViewModelFactory(instance);
    injectViewModelFactory(instance);
    injectFirebaseAnalyticsHelper(instance);
  }

  private void injectComponentViewModelFactory(AttentionMessageN34Fragment instance) {
    instance.mComponentViewModelFactory = holder.viewModelFactory();
  }

  private void injectViewModelFactory(AttentionMessageN34Fragment instance) {
    // A MapViewModelFactory, not the ViewModelFactory used by other injectors here, wraps the
    // providers, and a new one is made on each inject call.
    instance.mViewModelFactory = new MapViewModelFactory(holder.viewModelProviders());
  }

  private void injectFirebaseAnalyticsHelper(AttentionMessageN34Fragment instance) {
    instance.firebaseAnalyticsHelper = this.component.appPreferences.get();
  }
}
