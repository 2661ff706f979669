/*
 * Builds, on each get call, a fresh handler or repository for the view-model kind stored in
 * ViewModelConfig.kind, and returns it as a plain Object. The five services are held as suppliers
 * and resolved only inside get. Each branch then passes on just the ones its constructor takes.
 * The static kind is shared state, so a caller must set it before get, and the result follows
 * whatever value it holds at that moment. No kind appears both in this switch and in the one in
 * ViewModelFactory.
 */
package app.mediator;

import app.balance.AgreementActionHandler;
import app.balance.AppActionDispatcher;
import app.balance.AppActionHandler;
import app.balance.BalanceQueryRepository;
import app.balance.BalanceSummaryRepository;
import app.balance.ContentActionHandler;
import app.balance.SearchRepository;
import app.balance.UserDataHandler;
import config.ViewModelConfig;
import app.dialog2.RsaEncryptor;
import app.util.ErrorUtil;
import app.util.functional.Supplier;
import app.factory2.ApiClient;
import app.prefs.AppPreferences;
import app.realm.RealmManager;

import kotlin.jvm.internal.Intrinsics;
import ui.ViewModelKind;

/**
 * Same dependencies and selection as ViewModelFactory, covering the kinds whose view models take
 * an ActionHandler; CurrentBalanceViewModel and RegisterViewModel are handled there.
 */
public final class SecondaryViewModelFactory implements Supplier<Object> {
    /**
     * The constructor only stores these suppliers, so none of them has to be ready until get runs.
     */
    public final Supplier<ApiClient> apiService;
    public final Supplier<RealmManager> realmManager;
    public final Supplier<AppPreferences> prefManager;
    public final Supplier<RsaEncryptor> cryptUtil;
    public final Supplier<ErrorUtil> errorUtil;

    public SecondaryViewModelFactory(Supplier<ApiClient> apiService, Supplier<RealmManager> realmManager, Supplier<AppPreferences> prefManager, Supplier<RsaEncryptor> cryptUtil, Supplier<ErrorUtil> errorUtil) {
        this.apiService = apiService;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
        this.cryptUtil = cryptUtil;
        this.errorUtil = errorUtil;
    }

    @Override
    public final Object get() {
        // All five suppliers are called before the kind is looked at. Even branches that need only
        // realmManager, and the default branch, pull every dependency.
        ApiClient api = this.apiService.get();
        RealmManager realmManager = this.realmManager.get();
        AppPreferences prefManager = this.prefManager.get();
        RsaEncryptor cryptUtil = this.cryptUtil.get();
        ErrorUtil errorUtil = this.errorUtil.get();
        // A null from any supplier stops get here with a Kotlin null-check exception naming that
        // parameter, before any object is built.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(realmManager, "realmManager");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(cryptUtil, "cryptUtil");
        Intrinsics.checkNotNullParameter(errorUtil, "errorUtil");
        ViewModelKind provideType = ViewModelConfig.kind;
        // An unset kind is reported as an uninitialized-property error, not as the
        // NullPointerException that a switch on a null enum would throw.
        if (provideType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProvideType");
            // This line is never reached, since the call above always throws; it lets the branch
            // end for Java's flow analysis.
            throw null;
        }
        switch (provideType) {
            case AccountSelectionViewModel:
                // The AppActionDispatcher branches are the only ones here that pass all five
                // dependencies, and the only users of cryptUtil in this switch.
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case AboutAppListViewModel:
                // The about-app list loads the terms, the privacy policy and the licences.
                return new AgreementActionHandler(api, prefManager, realmManager, errorUtil);
            case AddAccountViewModel:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case BalanceSummaryViewModel:
                // Each branch builds a new instance and nothing is cached, so two calls with the
                // same kind give two distinct objects.
                return new BalanceSummaryRepository(realmManager);
            case BalanceSummaryListViewModel:
                return new BalanceSummaryRepository(realmManager);
            case BalanceSummarySearchViewModel:
                return new SearchRepository(realmManager);
            // These kinds all build a new UserDataHandler that needs only realmManager.
            case PinCodeViewModel:
                return new UserDataHandler(realmManager);
            case PatternViewModel:
                return new UserDataHandler(realmManager);
            case PasswordViewModel:
                return new UserDataHandler(realmManager);
            case MainViewModel:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case AccountDetailViewModel:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case BalanceGraphViewModel:
                return new BalanceQueryRepository(realmManager);
            case BalanceViewModel:
                return new BalanceQueryRepository(realmManager);
            case ExpenseViewModel:
                return new BalanceQueryRepository(realmManager);
            case IncomeViewModel:
                return new BalanceQueryRepository(realmManager);
            case WalkThroughViewModel:
                // This handler gets only api and errorUtil; neither realmManager nor prefManager
                // is passed.
                return new ContentActionHandler(api, errorUtil);
            case SplashViewModel:
                return new AppActionHandler(api, prefManager, realmManager, errorUtil);
            case WebViewViewModel:
                return new AgreementActionHandler(api, prefManager, realmManager, errorUtil);
            // Any other kind, including all of those ViewModelFactory handles, returns a
            // NullSink, so using the wrong factory does not fail.
            default:
                return new NullSink();
        }
    }
}
