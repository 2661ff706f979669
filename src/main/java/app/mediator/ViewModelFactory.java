/*
 * Builds, on each get call, a fresh repository for the view-model kind held in the static
 * ViewModelConfig.kind, and returns it as Object. The five services are kept as suppliers and
 * resolved only inside get. Each branch then passes the subset that its repository's constructor
 * takes, and the argument order differs between repository types. Many kinds map to the same
 * repository type, so the switch works as a routing table from screen kind to data source. The
 * kind must be set before get is called, and kinds with no case fall to the default branch instead
 * of failing.
 */
package app.mediator;

import app.balance.CurrentBalanceRepository;
import app.balance.RegisterRepository;
import app.banking.repository.AssetManagementRepository;
import app.banking.repository.CylaZoRepository;
import app.banking.repository.AttentionMessageRepository;
import app.banking.repository.AddressTelChangeRepository;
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

import kotlin.jvm.internal.Intrinsics;
import ui.ViewModelKind;

/**
 * Chooses a repository from the kind in the static ViewModelConfig.viewModelProvideType, read
 * anew on every get call.
 */
public final class ViewModelFactory implements Supplier<Object> {
    /**
     * The constructor only stores these suppliers and nothing is resolved until get, so the
     * factory can be built before any of the services exist.
     */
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
     * The result is typed Object, so callers must cast it to the repository type routed for the
     * kind they set.
     */
    @Override
    public final Object get() {
        // Every supplier is called on each get, before the kind is read, even though many branches
        // use only api.
        ApiClient api = this.apiService.get();
        RealmManager realmManager = this.realmManager.get();
        AppPreferences prefManager = this.prefManager.get();
        RsaEncryptor cryptUtil = this.cryptUtil.get();
        ErrorUtil errorUtil = this.errorUtil.get();
        // Each check throws, naming its parameter, if that supplier returned null, so no
        // repository is built with a null dependency.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(realmManager, "realmManager");
        Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        Intrinsics.checkNotNullParameter(cryptUtil, "cryptUtil");
        Intrinsics.checkNotNullParameter(errorUtil, "errorUtil");
        // The field is read anew on every call, so whichever kind was last stored in it decides
        // the result.
        ViewModelKind provideType = ViewModelConfig.kind;
        // The null check comes first because switching on a null enum would throw a bare
        // NullPointerException; this gives an uninitialized-property error naming
        // viewModelProvideType instead.
        if (provideType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProvideType");
            // This line is never reached, because the call above always throws; the statement lets
            // the branch end for Java's flow analysis.
            throw null;
        }
        // Each branch creates a new object and nothing is cached between calls, so two get calls
        // with the same kind return two distinct repositories.
        switch (provideType) {
            case CurrentBalanceViewModel:
                // CurrentBalanceRepository is the only branch that takes all five dependencies and
                // the only user of errorUtil in this switch; its argument list starts with
                // errorUtil.
                return new CurrentBalanceRepository(errorUtil, api, cryptUtil, prefManager, realmManager);
            case RegisterViewModel:
                // RegisterRepository takes api, prefManager, realmManager and cryptUtil in that
                // order, and TellerTabletContentConfirmViewModel further down builds the same type
                // with the same arguments.
                return new RegisterRepository(api, prefManager, realmManager, cryptUtil);
            case MortgageDepositAmountInputViewModel:
                // Every kind routed to MortgageRepository passes api and realmManager, while
                // MortgageDepositListViewModel is routed to ComponentRepository instead.
                return new MortgageRepository(api, realmManager);
            // These stacked labels share one return, so the address list and its search list get
            // the same api-only repository type.
            case AddressListViewModel:
            case AddressSearchListViewModel:
                return new AddressTelChangeRepository(api);
            case ATMWithdrawalLimitChangeAuthAppViewModel:
                // SettingRepository is built with api, prefManager and realmManager, and it serves
                // several families: ATM limits, account info, home settings and some CTR screens.
                return new SettingRepository(api, prefManager, realmManager);
            case ATMTransactionQRCodeRequestViewModel:
                // RemitRepositoryImpl needs only api, and it serves remit, MPP, TPI, TPP
                // paperless, public-money QR and ATM QR kinds scattered through the switch.
                return new RemitRepositoryImpl(api);
            case ATMTransactionQRCodeViewModel:
                return new RemitRepositoryImpl(api);
            case CIGPaymentImageViewModel:
                return new RemitRepositoryImpl(api);
            case KSLAccountSelectionViewModel:
                // The account selection reads the stored accounts (ALL_ACCOUNT_DATA).
                return new ComponentRepository(api, realmManager);
            case MPPAgencyNoInputViewModel:
                return new RemitRepositoryImpl(api);
            case MPPPageTransferAccountInputNTAViewModel:
                return new RemitRepositoryImpl(api);
            case MPPPageTransferInputGovmentViewModel:
                return new RemitRepositoryImpl(api);
            // All the ATM withdrawal-limit kinds, including the limited account list below, use
            // SettingRepository.
            case ATMWithdrawalLimitChangeViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case OverdraftDetailListViewModel:
                // The three overdraft kinds share OverdraftRepository, built with api and
                // realmManager.
                return new OverdraftRepository(api, realmManager);
            case OverdraftPagerViewModel:
                return new OverdraftRepository(api, realmManager);
            case OverdraftTopViewModel:
                return new OverdraftRepository(api, realmManager);
            case DortaRiaPasswordViewModel:
                // Both DortaRia kinds get an api-only repository.
                return new DortaRiaRepository(api);
            case DortaRiaTermsViewModel:
                return new DortaRiaRepository(api);
            case TellerTabletContentConfirmViewModel:
                return new RegisterRepository(api, prefManager, realmManager, cryptUtil);
            // These stacked labels send fund login and the asset-management top to
            // AssetManagementRepository. It is one of two types here that receive cryptUtil
            // without prefManager.
            case AccountsFundsLoginViewModel:
            case AssetManagementTopViewModel:
                return new AssetManagementRepository(api, realmManager, cryptUtil);
            // ComponentRepository takes api and realmManager, and it backs the component kinds as
            // well as the account-selection, regain, initial-deposit and mortgage-list kinds.
            case ATRComponentViewModel:
                return new ComponentRepository(api, realmManager);
            case AccountComponentViewModel:
                return new ComponentRepository(api, realmManager);
            case AuthComponentViewModel:
                return new ComponentRepository(api, realmManager);
            case CMSContextComponentViewModel:
                return new ComponentRepository(api, realmManager);
            case DownloadComponentViewModel:
                return new ComponentRepository(api, realmManager);
            case RegainTransactionViewModel:
                // The regain reads the stored accounts (ALL_ACCOUNT_DATA) for the account chosen.
                return new ComponentRepository(api, realmManager);
            case ATMWithdrawalLimitedAccountListViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            // The mortgage deposit, maturity-handling and payback kinds all receive the same
            // two-argument MortgageRepository.
            case MortgageDepositConfirmViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgageDepositFinishedViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgageDepositPeriodSelectViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgageImportantItemConfirmViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgageMaturityHandlingChangeConfirmViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgageMaturityHandlingChangeFinishViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgageMaturityHandlingSelectViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgageNewDepositFixedViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgagePaybackConfirmViewModel:
                return new MortgageRepository(api, realmManager);
            case MortgagePaybackFinishViewModel:
                return new MortgageRepository(api, realmManager);
            case TellerTabletQRCodeViewModel:
                // TellerTabletQRCodeViewModel uses its own api-only repository, unlike the
                // content-confirm kind, which goes to RegisterRepository.
                return new TellerTabletRepository(api);
            case AccountInfoManagementViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case MPPPageTransferInputNoneGovmentViewModel:
                return new RemitRepositoryImpl(api);
            // These kinds share one branch; the separate cases elsewhere act the same way.
            case AttentionMessageN31ViewModel:
            case AttentionMessageN33ViewModel:
            case AttentionMessageN34ViewModel:
            case AttentionMessageN35ViewModel:
            case AttentionMessageN36ViewModel:
            case MessageDirectUseLimitViewModel:
            case MessageForceJumpViewModel:
                // AttentionMessageRepository takes api, realmManager and cryptUtil, and every
                // message kind stacked above reaches this one return.
                return new AttentionMessageRepository(api, realmManager, cryptUtil);
            case MPPPageTransferReceptionViewModel:
                return new RemitRepositoryImpl(api);
            case MPPPageTransferTotalFinalConfirmViewModel:
                return new RemitRepositoryImpl(api);
            case PublicMoneyQRPaymentConfirmViewModel:
                return new RemitRepositoryImpl(api);
            case PublicMoneyQRScanViewModel:
                return new RemitRepositoryImpl(api);
            case RemitCommonPayHistoryDetailViewModel:
                return new RemitRepositoryImpl(api);
            case RemitDetailInputViewModel:
                return new RemitRepositoryImpl(api);
            // FidoAuthComponentViewModel sits among the remit cases but is routed to
            // ComponentRepository.
            case FidoAuthComponentViewModel:
                return new ComponentRepository(api, realmManager);
            case ATMBioMenuViewModel:
                // Every ATMBio kind, and ATMReduceMaxAmountViewModel, goes to CylaZoRepository
                // with api, prefManager and realmManager, in the same order that SettingRepository
                // takes them.
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioTransactionEndFinishViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioTransactionEndViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioTransactionStartFinishViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioTransactionStartViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioUseApplyFinishViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioUseApplyViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioUseRepealFinishViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMBioUseRepealViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case ATMReduceMaxAmountViewModel:
                return new CylaZoRepository(api, prefManager, realmManager);
            case RemitDetailOtherBankInputViewModel:
                return new RemitRepositoryImpl(api);
            case RemitFinishViewModel:
                return new RemitRepositoryImpl(api);
            case RemitHistoryDetailViewModel:
                return new RemitRepositoryImpl(api);
            case RemitHistoryListViewModel:
                return new RemitRepositoryImpl(api);
            case RemitInputAccountIdViewModel:
                return new RemitRepositoryImpl(api);
            case RemitInputBranchCodeViewModel:
                return new RemitRepositoryImpl(api);
            case RemitSelectFromHistoryListViewModel:
                return new RemitRepositoryImpl(api);
            // AccountInfoViewModel and AccountInfoManagementViewModel both get SettingRepository,
            // although they sit far apart in the switch.
            case AccountInfoViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case RemitSelectFromRegisterListViewModel:
                return new RemitRepositoryImpl(api);
            case RemitToBankRemitFinishViewModel:
                return new RemitRepositoryImpl(api);
            case RemitToBankSelectViewModel:
                return new RemitRepositoryImpl(api);
            case RemitToBranchSearchResultViewModel:
                return new RemitRepositoryImpl(api);
            case RemitToDesignationAmountViewModel:
                return new RemitRepositoryImpl(api);
            case RemitTopMainViewModel:
                return new RemitRepositoryImpl(api);
            // Every TPI payment kind uses RemitRepositoryImpl.
            case TPIPaymentAccountNoChangeViewModel:
                return new RemitRepositoryImpl(api);
            case TPIPaymentAmountChangeViewModel:
                return new RemitRepositoryImpl(api);
            case TPIPaymentAmountConfirmGeneralViewModel:
                return new RemitRepositoryImpl(api);
            case TPIPaymentAmountConfirmMTViewModel:
                return new RemitRepositoryImpl(api);
            case TPIPaymentExtraDataConfirmDT0040ViewModel:
                return new RemitRepositoryImpl(api);
            case TPIPaymentReceptionViewModel:
                return new RemitRepositoryImpl(api);
            case TPIPaymentScaViewModel:
                return new RemitRepositoryImpl(api);
            case TPIPaymentScanConfirmViewModel:
                return new RemitRepositoryImpl(api);
            // CTR kinds are split between two types, so check each case before moving one. The
            // one-time password, personal confirm code, tel-mail register, delete and select, and
            // to-account list kinds go to SettingRepository; the other CTR kinds go to
            // KotoraRepository.
            case CTROneTimePasswordInputViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case CTROneTimePasswordPublishViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case CTRPersonalConfirmCodeInputViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case TPIPaymentTotalConfirmViewModel:
                return new RemitRepositoryImpl(api);
            case TPPPaperlessTransferFromChangeViewModel:
                return new RemitRepositoryImpl(api);
            case TPPPaperlessTransferFromViewModel:
                return new RemitRepositoryImpl(api);
            case CTRPersonalConfirmCodePublishViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            // These stacked labels send the mortgage deposit list and the initial deposit to
            // ComponentRepository, not to MortgageRepository.
            case MortgageDepositListViewModel:
            case InitialDepositViewModel:
                return new ComponentRepository(api, realmManager);
            case TPPPaperlessTransferHistoryDetailViewModel:
                return new RemitRepositoryImpl(api);
            case TPPPaperlessTransferHistoryListViewModel:
                return new RemitRepositoryImpl(api);
            // Both paperless transfer kinds stacked here reach the same api-only
            // RemitRepositoryImpl return.
            case TPPPaperlessTransferToChangeViewModel:
            case TPPPaperlessTransferReceptionViewModel:
                return new RemitRepositoryImpl(api);
            case CTRTelMailDeleteViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case CTRTelMailRegistFinishViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case CTRAmountInputViewModel:
                // KotoraRepository needs only api; besides the CTR kinds, it also serves
                // OtherBankTransferViewModel.
                return new KotoraRepository(api);
            case CTRTelMailSelectViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case CTRFinishViewModel:
                return new KotoraRepository(api);
            case CTRHistoryDetailViewModel:
                return new KotoraRepository(api);
            case CTRHistoryListViewModel:
                return new KotoraRepository(api);
            case CTRToAccountListViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            // RemitToAccountListViewModel is a remit kind, yet it gets SettingRepository, not
            // RemitRepositoryImpl.
            case RemitToAccountListViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case HomeSettingViewModel:
                return new SettingRepository(api, prefManager, realmManager);
            case CTRInputAccountIdViewModel:
                return new KotoraRepository(api);
            case CTRInputBranchCodeViewModel:
                return new KotoraRepository(api);
            case CTROtherBankBranchSearchResultViewModel:
                return new KotoraRepository(api);
            case CTROtherBankInputInfoViewModel:
                return new KotoraRepository(api);
            case CTROtherBankRemitFinishViewModel:
                return new KotoraRepository(api);
            case CTROtherBankSearchResultSelectViewModel:
                return new KotoraRepository(api);
            case CTROtherBankTransferViewModel:
                return new KotoraRepository(api);
            case CTRSelectFromHistoryViewModel:
                return new KotoraRepository(api);
            case CTRSelectFromRegisterListViewModel:
                return new KotoraRepository(api);
            case CTRStartUseAgreementViewModel:
                return new KotoraRepository(api);
            // These stacked labels let the tel-mail remit and value-ID business kinds share one
            // KotoraRepository return.
            case CTRTelMailRemitFinishViewModel:
            case CTRTelMailRemitInputViewModel:
            case CTRValueIDBusinessRemitInputViewModel:
            case CTRValueIDBusinessSearchResultViewModel:
                return new KotoraRepository(api);
            case CTRValueIDBusinessSelectViewModel:
                return new KotoraRepository(api);
            case CTRValueIdBusinessRemitFinishViewModel:
                return new KotoraRepository(api);
            case OtherBankTransferViewModel:
                return new KotoraRepository(api);
            // Unlisted kinds, including every kind handled by SecondaryViewModelFactory,
            // give a DelegatingSink instead of an error.
            default:
                // A ViewModelKind constant added without a case lands here and raises no
                // exception.
                return new AddressInfo();
        }
    }
}
