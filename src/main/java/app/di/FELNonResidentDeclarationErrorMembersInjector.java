/*
 * Injects a FELNonResidentDeclarationErrorFragment in steps. It requires viewModelProviders() to
 * be non-null, checks the instance, then sets mComponentViewModelFactory from viewModelFactory()
 * and mFireBaseAnalyticsHelper from appComponent.appPreferences.
 */
package app.di;

import dagger.android.AndroidInjector;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment;

public final class FELNonResidentDeclarationErrorMembersInjector implements AndroidInjector<Object> {
    public final AppComponent2 appComponent;
    public final AppComponent activityModule;

    public FELNonResidentDeclarationErrorMembersInjector(AppComponent2 appComponent, AppComponent activityModule) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
    }

    @Override
    public final void inject(Object obj) {
        FELNonResidentDeclarationErrorFragment instance = (FELNonResidentDeclarationErrorFragment) obj;
        // The result of viewModelProviders() is only checked, not kept. If it is null, the Kotlin
        // check throws with the name "creators" before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activityModule.viewModelProviders(), "creators");
        // throws on null
        instance.getClass();
        instance.mComponentViewModelFactory = this.activityModule.viewModelFactory();
        instance.mFireBaseAnalyticsHelper = this.appComponent.appPreferences.get();
    }
}
