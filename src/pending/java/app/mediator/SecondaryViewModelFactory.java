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

import ui.ViewModelKind;

/**
 * Same dependencies and selection as ViewModelFactory, covering the low ordinals; ordinals 2 and
 * 15 are handled there.
 */
public final class SecondaryViewModelFactory implements Supplier<Object> {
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
        // Every provider is resolved and checked even for kinds that use only realmManager.
        ApiClient api = this.apiService.get();
        RealmManager realmManager = this.realmManager.get();
        AppPreferences prefManager = this.prefManager.get();
        RsaEncryptor cryptUtil = this.cryptUtil.get();
        ErrorUtil errorUtil = this.errorUtil.get();
        h9.h_2.f(api, "api");
        h9.h_2.f(realmManager, "realmManager");
        h9.h_2.f(prefManager, "prefManager");
        h9.h_2.f(cryptUtil, "cryptUtil");
        h9.h_2.f(errorUtil, "errorUtil");
        ViewModelKind provideType = ViewModelConfig.kind;
        if (provideType == null) {
            h9.h_2.l("viewModelProvideType");
            throw null;
        }
        // Ordinals 2, 7, 12, 15 and 21 are not listed here and fall to NullSink.
        switch (provideType.ordinal()) {
            case 0:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 1:
                return new AppActionHandler(api, prefManager, realmManager, errorUtil);
            case 3:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 4:
                return new BalanceSummaryRepository(realmManager);
            case 5:
                return new BalanceSummaryRepository(realmManager);
            case 6:
                return new SearchRepository(realmManager);
            // Ordinals 8 to 11 all build a new UserDataHandler that needs only realmManager.
            case 8:
                return new UserDataHandler(realmManager);
            case 9:
                return new UserDataHandler(realmManager);
            case 10:
                return new UserDataHandler(realmManager);
            case 11:
                return new UserDataHandler(realmManager);
            case 13:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 14:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 16:
                return new AppActionDispatcher(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 17:
                return new BalanceQueryRepository(realmManager);
            case 18:
                return new BalanceQueryRepository(realmManager);
            case 19:
                return new BalanceQueryRepository(realmManager);
            case 20:
                return new BalanceQueryRepository(realmManager);
            case 22:
                return new AgreementActionHandler(api, prefManager, realmManager, errorUtil);
            case 23:
                return new ContentActionHandler(api, errorUtil);
            case 24:
                return new AgreementActionHandler(api, prefManager, realmManager, errorUtil);
            // Any other ordinal, including all of those ViewModelFactory handles, returns a
            // NullSink, so using the wrong factory does not fail.
            default:
                return new NullSink();
        }
    }
}
