package app.mediator;

import app.balance.CurrentBalanceRepository;
import app.balance.RegisterRepository;
import app.banking.repository.AssetManagementRepository;
import app.banking.repository.CylaZoRepository;
import app.banking.repository.AttentionMessageRepository;
import app.banking.repository.BasicApiRepository;
import app.banking.repository.ComponentRepository;
import app.banking.repository.KotoraRepository;
import app.banking.repository.MortgageRepository;
import app.banking.repository.DortaRiaRepository;
import app.banking.repository.OverdraftRepository;
import app.banking.repository.RemitRepositoryImpl;
import app.banking.repository.SettingRepository;
import app.banking.repository.TellerTabletRepository;
import config.ViewModelConfig;
import app.dialog2.RsaEncryptor;
import app.util.ErrorUtil;
import app.util.functional.Supplier;
import app.factory2.ApiClient;
import app.prefs.AppPreferences;
import app.realm.RealmManager;

import ui.ViewModelKind;

/**
 * Chooses a repository from the ordinal of the static ViewModelConfig.viewModelProvideType, read
 * anew on every get call.
 */
public final class ViewModelFactory implements Supplier<Object> {
    public final Supplier<ApiClient> apiService;
    public final Supplier<RealmManager> realmManager;
    public final Supplier<AppPreferences> prefManager;
    public final Supplier<RsaEncryptor> cryptUtil;
    public final Supplier<ErrorUtil> errorUtil;

    public ViewModelFactory(Supplier<ApiClient> apiService, Supplier<RealmManager> realmManager, Supplier<AppPreferences> prefManager, Supplier<RsaEncryptor> cryptUtil, Supplier<ErrorUtil> errorUtil) {
        this.apiService = apiService;
        this.realmManager = realmManager;
        this.prefManager = prefManager;
        this.cryptUtil = cryptUtil;
        this.errorUtil = errorUtil;
    }

    /**
     * All five providers are resolved on every call, even when the chosen repository uses only
     * api.
     */
    @Override
    public final Object get() {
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
        // The kind must be set before get runs; if it is null and the call above returns, throw
        // null raises a NullPointerException.
        ViewModelKind provideType = ViewModelConfig.kind;
        if (provideType == null) {
            h9.h_2.l("viewModelProvideType");
            throw null;
        }
        // The mapping depends on the declaration order of ViewModelKind; adding or reordering
        // constants moves every later case. SecondaryViewModelFactory uses the same ordinals, and
        // no ordinal is handled by both.
        switch (provideType.ordinal()) {
            case 2:
                // Each case builds a new instance, so no repository is shared between calls.
                return new CurrentBalanceRepository(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 15:
                return new RegisterRepository(api, prefManager, realmManager, cryptUtil);
            case 25:
                return new MortgageRepository(api, realmManager);
            case 26:
                return new BasicApiRepository(api);
            case 27:
                return new SettingRepository(api, prefManager, realmManager);
            case 28:
                return new RemitRepositoryImpl(api);
            case 29:
                return new RemitRepositoryImpl(api);
            case 30:
                return new RemitRepositoryImpl(api);
            case 31:
                return new RemitRepositoryImpl(api);
            case 32:
                return new RemitRepositoryImpl(api);
            case 33:
                return new RemitRepositoryImpl(api);
            case 34:
                return new RemitRepositoryImpl(api);
            case 35:
                return new SettingRepository(api, prefManager, realmManager);
            // Ordinals 36 to 39 are not listed and reach the default branch.
            case 40:
                return new OverdraftRepository(api, realmManager);
            case 41:
                return new OverdraftRepository(api, realmManager);
            case 42:
                return new OverdraftRepository(api, realmManager);
            case 43:
                return new DortaRiaRepository(api);
            case 44:
                return new DortaRiaRepository(api);
            case 45:
                return new RegisterRepository(api, prefManager, realmManager, cryptUtil);
            case 46:
                return new AssetManagementRepository(api, realmManager, cryptUtil);
            case 47:
                return new ComponentRepository(api, realmManager);
            case 48:
                return new ComponentRepository(api, realmManager);
            case 49:
                return new ComponentRepository(api, realmManager);
            case 50:
                return new ComponentRepository(api, realmManager);
            case 51:
                return new ComponentRepository(api, realmManager);
            case 52:
                return new CurrentBalanceRepository(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 53:
                return new SettingRepository(api, prefManager, realmManager);
            case 54:
                return new MortgageRepository(api, realmManager);
            // Ordinal 55 is not listed and reaches the default branch.
            case 56:
                return new MortgageRepository(api, realmManager);
            case 57:
                return new MortgageRepository(api, realmManager);
            case 58:
                return new MortgageRepository(api, realmManager);
            case 59:
                return new MortgageRepository(api, realmManager);
            case 60:
                return new MortgageRepository(api, realmManager);
            case 61:
                return new MortgageRepository(api, realmManager);
            case 62:
                return new MortgageRepository(api, realmManager);
            case 63:
                return new MortgageRepository(api, realmManager);
            case 64:
                return new MortgageRepository(api, realmManager);
            case 65:
                return new TellerTabletRepository(api);
            case 66:
                return new SettingRepository(api, prefManager, realmManager);
            case 67:
                return new RemitRepositoryImpl(api);
            // Ordinals 68 to 74 share one branch; the separate cases elsewhere act the same way.
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
                return new AttentionMessageRepository(api, realmManager, cryptUtil);
            case 75:
                return new RemitRepositoryImpl(api);
            case 76:
                return new RemitRepositoryImpl(api);
            case 77:
                return new RemitRepositoryImpl(api);
            case 78:
                return new RemitRepositoryImpl(api);
            case 79:
                return new RemitRepositoryImpl(api);
            case 80:
                return new RemitRepositoryImpl(api);
            case 81:
                return new CurrentBalanceRepository(errorUtil, api, cryptUtil, prefManager, realmManager);
            case 82:
                return new ComponentRepository(api, realmManager);
            case 83:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 84:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 85:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 86:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 87:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 88:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 89:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 90:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 91:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 92:
                return new CylaZoRepository(api, prefManager, realmManager);
            case 93:
                return new RemitRepositoryImpl(api);
            case 94:
                return new RemitRepositoryImpl(api);
            case 95:
                return new RemitRepositoryImpl(api);
            case 96:
                return new RemitRepositoryImpl(api);
            case 97:
                return new RemitRepositoryImpl(api);
            case 98:
                return new RemitRepositoryImpl(api);
            case 99:
                return new RemitRepositoryImpl(api);
            case 100:
                return new SettingRepository(api, prefManager, realmManager);
            // Ordinal 101 is not listed and reaches the default branch.
            case 102:
                return new RemitRepositoryImpl(api);
            case 103:
                return new RemitRepositoryImpl(api);
            case 104:
                return new RemitRepositoryImpl(api);
            case 105:
                return new RemitRepositoryImpl(api);
            case 106:
                return new RemitRepositoryImpl(api);
            case 107:
                return new RemitRepositoryImpl(api);
            case 108:
                return new RemitRepositoryImpl(api);
            case 109:
                return new RemitRepositoryImpl(api);
            case 110:
                return new RemitRepositoryImpl(api);
            case 111:
                return new RemitRepositoryImpl(api);
            case 112:
                return new RemitRepositoryImpl(api);
            case 113:
                return new RemitRepositoryImpl(api);
            case 114:
                return new RemitRepositoryImpl(api);
            case 115:
                return new RemitRepositoryImpl(api);
            case 116:
                return new SettingRepository(api, prefManager, realmManager);
            case 117:
                return new SettingRepository(api, prefManager, realmManager);
            case 118:
                return new SettingRepository(api, prefManager, realmManager);
            case 119:
                return new RemitRepositoryImpl(api);
            case 120:
                return new RemitRepositoryImpl(api);
            case 121:
                return new RemitRepositoryImpl(api);
            case 122:
                return new SettingRepository(api, prefManager, realmManager);
            case 123:
                return new ComponentRepository(api, realmManager);
            case 124:
                return new RemitRepositoryImpl(api);
            case 125:
                return new RemitRepositoryImpl(api);
            case 126:
                return new RemitRepositoryImpl(api);
            case 127:
                return new SettingRepository(api, prefManager, realmManager);
            case 128:
                return new SettingRepository(api, prefManager, realmManager);
            case 129:
                return new KotoraRepository(api);
            case 130:
                return new SettingRepository(api, prefManager, realmManager);
            case 131:
                return new KotoraRepository(api);
            case 132:
                return new KotoraRepository(api);
            case 133:
                return new KotoraRepository(api);
            case 134:
                return new SettingRepository(api, prefManager, realmManager);
            case 135:
                return new SettingRepository(api, prefManager, realmManager);
            case 136:
                return new SettingRepository(api, prefManager, realmManager);
            case 137:
                return new SettingRepository(api, prefManager, realmManager);
            case 138:
                return new SettingRepository(api, prefManager, realmManager);
            case 139:
                return new KotoraRepository(api);
            case 140:
                return new KotoraRepository(api);
            case 141:
                return new KotoraRepository(api);
            case 142:
                return new KotoraRepository(api);
            case 143:
                return new KotoraRepository(api);
            case 144:
                return new KotoraRepository(api);
            case 145:
                return new KotoraRepository(api);
            case 146:
                return new KotoraRepository(api);
            case 147:
                return new KotoraRepository(api);
            case 148:
                return new KotoraRepository(api);
            // Ordinals 149 to 151 share one branch.
            case 149:
            case 150:
            case 151:
                return new KotoraRepository(api);
            case 152:
                return new KotoraRepository(api);
            case 153:
                return new KotoraRepository(api);
            case 154:
                return new KotoraRepository(api);
            case 155:
                return new SettingRepository(api, prefManager, realmManager);
            case 156:
                return new ComponentRepository(api, realmManager);
            // Unlisted ordinals, including every ordinal handled by SecondaryViewModelFactory,
            // give a DelegatingSink instead of an error.
            default:
                return new DelegatingSink();
        }
    }
}
