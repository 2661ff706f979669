package app.di;

import app.runtime.NullChecks;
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
        // Requires viewModelProviders() to be non-null, and checks this before any field is
        // assigned; the checked result itself is not stored.
        NullChecks.checkNotNull(this.activityModule.viewModelProviders(), "creators");
        // throws on null
        instance.getClass();
        // The fragment receives viewModelFactory(), not a factory built from the providers checked
        // above.
        instance.viewModelFactory = this.activityModule.viewModelFactory();
        instance.appPreferences = this.appComponent.appPreferences.get();
    }
}
