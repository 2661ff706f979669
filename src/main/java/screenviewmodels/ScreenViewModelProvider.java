/*
 * A provider is fixed to one view model class by the caseIndex given at construction. Each get()
 * runs the switch on that index, casts the single dependency supplier's result to the parameter
 * type the chosen constructor takes, and passes it in. The caller must pair each index with a
 * supplier that yields that type. Nothing is cached between calls, and no state is shared between
 * provider instances beyond what the suppliers themselves hold.
 */
package screenviewmodels;

import app.balance.ActionHandler;
import app.banking.repository.RepositoryGateway;
import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletContentConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.CIGPaymentImageViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferAccountInputNTAViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferReceptionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRPaymentConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToDesignationAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentExtraDataConfirmDT0040ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScanConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeAuthAppViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitedAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordPublishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailDeleteViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRToAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.RemitToAccountListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.splash.viewmodel.SplashViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.webview.viewmodel.WebViewViewModel;

/**
 * Builds one of the screen view models, chosen by caseIndex, from the app component's dependency
 * supplier: MainActivity's component makes one instance per view model and registers it under that
 * view model's class. Each get() asks the supplier again and returns a new view model.
 */
public final class ScreenViewModelProvider implements Supplier<Object> {
    /**
     * Valid values are 0 through 23. The constructor does not check the value, so a bad index is
     * only noticed when get() runs and falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Kept as a raw Supplier, so its result is untyped here. Each case casts it, and a supplier of
     * the wrong type fails with ClassCastException inside get(), not at construction.
     */
    public final Supplier dependencyProvider;

    /**
     * Assigns the fields only; it calls neither supplier method, so building the provider costs
     * nothing until get() is called.
     */
    public ScreenViewModelProvider(Supplier dependencyProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The index is final, so repeated get() calls on one provider always build the same class.
        // For example, caseIndex 5 always yields a RemitDetailInputViewModel.
        switch (this.caseIndex) {
            case 0:
                // Cases 0 through 21 all need a RepositoryGateway from the supplier; their order
                // follows no rule other than the index each provider is built with.
                return new TellerTabletContentConfirmViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 1:
                return new CIGPaymentImageViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 2:
                return new MPPPageTransferAccountInputNTAViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 3:
                return new MPPPageTransferReceptionViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 4:
                return new PublicMoneyQRPaymentConfirmViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 5:
                return new RemitDetailInputViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 6:
                return new RemitHistoryDetailViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 7:
                return new RemitInputBranchCodeViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 8:
                return new RemitToBankRemitFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 9:
                return new RemitToDesignationAmountViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 10:
                return new TPIPaymentAmountChangeViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 11:
                return new TPIPaymentExtraDataConfirmDT0040ViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 12:
                return new TPIPaymentScanConfirmViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 13:
                return new TPPPaperlessTransferFromChangeViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 14:
                return new TPPPaperlessTransferHistoryListViewModel((RepositoryGateway) this.dependencyProvider.get());
            // Cases 15 through 21 build the setting screens' view models, with the same gateway
            // dependency as the remit cases above.
            case 15:
                return new ATMWithdrawalLimitChangeAuthAppViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 16:
                return new ATMWithdrawalLimitedAccountListViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 17:
                return new AccountInfoViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 18:
                return new CTROneTimePasswordPublishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 19:
                return new CTRTelMailDeleteViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 20:
                return new CTRToAccountListViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 21:
                return new RemitToAccountListViewModel((RepositoryGateway) this.dependencyProvider.get());
            // Cases 22 and 23 cast to ActionHandler instead. A provider built with index 22 or 23
            // therefore needs a supplier of an ActionHandler, and handing it the gateway supplier
            // fails on the first get().
            case 22:
                return new SplashViewModel((ActionHandler) this.dependencyProvider.get());
            case 23:
                return new WebViewViewModel((ActionHandler) this.dependencyProvider.get());
            // Reached by any index outside 0 through 23, for example -1 or 24. The AssertionError
            // carries the index, so the failing provider can be identified from the stack trace.
            default:
                throw new AssertionError(this.caseIndex);
        }
    }
}
