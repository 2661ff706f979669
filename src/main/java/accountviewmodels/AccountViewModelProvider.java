/*
 * Maps a fixed integer index to one view model constructor and passes it a single dependency
 * pulled from the wrapped supplier at call time. The switch in get() picks the branch, and nothing
 * is cached, so the supplier's own scoping decides whether two view models share a gateway or a
 * handler. Indices 1, 8 and 9, and anything outside 0 to 29, have no case and fail with an
 * AssertionError that carries the index. A caller must therefore pair each index with the view
 * model it expects.
 */
package accountviewmodels;

import app.balance.ActionHandler;
import app.banking.repository.RepositoryGateway;
import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.component.ATRComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.CMSContextComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.InitialDepositViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaPasswordViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AssetManagementTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN34ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceGraphViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageDirectUseLimitViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankInputInfoViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankTransferViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRStartUseAgreementViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIdBusinessRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.menu.viewmodel.AboutAppListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositFinishedViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageImportantItemConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftDetailListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressSearchListViewModel;

/**
 * Builds one of the account view models, chosen by caseIndex, from the app component's dependency
 * supplier: MainActivity's component makes one instance per view model and registers it under that
 * view model's class. Each get() asks the supplier again and returns a new view model.
 */
public final class AccountViewModelProvider implements Supplier<Object> {
    /**
     * Selects the branch in get(). It is final, so one provider yields the same view model type
     * every time; for example, 12 gives a BalanceGraphViewModel and 29 an
     * OverdraftDetailListViewModel.
     */
    public final int caseIndex;
    /**
     * Raw supplier whose result is cast per case. It must yield an ActionHandler for indices 12,
     * 13, 15 and 23 and a RepositoryGateway for every other listed index, or the cast throws
     * ClassCastException inside get().
     */
    public final Supplier dependencyProvider;

    /**
     * Takes the supplier first and the index second, the reverse of the field order. Nothing is
     * checked here, so a bad index or a null supplier only fails once get() runs.
     */
    public AccountViewModelProvider(Supplier dependencyProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Each case calls dependencyProvider.get() afresh, so the supplier is asked once per view
        // model built, not once per provider.
        switch (this.caseIndex) {
            case 0:
                return new AddressSearchListViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 2:
                return new ATMBioTransactionEndFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 3:
                return new ATMBioTransactionStartViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 4:
                return new ATMBioUseRepealFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 5:
                return new ATRComponentViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 6:
                return new CMSContextComponentViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 7:
                return new InitialDepositViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 10:
                return new AssetManagementTopViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 11:
                return new AttentionMessageN34ViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 12:
                // This case and cases 13, 15 and 23 take an ActionHandler rather than a
                // RepositoryGateway. Moving a view model to another index means the supplier
                // registered for that index must still return the matching type.
                return new BalanceGraphViewModel((ActionHandler) this.dependencyProvider.get());
            case 13:
                return new BalanceSummaryViewModel((ActionHandler) this.dependencyProvider.get());
            case 14:
                return new MessageDirectUseLimitViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 15:
                return new AccountSelectionViewModel((ActionHandler) this.dependencyProvider.get());
            case 16:
                return new CTRFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 17:
                return new CTRInputAccountIdViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 18:
                return new CTROtherBankInputInfoViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 19:
                return new CTROtherBankTransferViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 20:
                return new CTRStartUseAgreementViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 21:
                return new CTRValueIDBusinessRemitInputViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 22:
                return new CTRValueIdBusinessRemitFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            // AboutAppListViewModel is the only view model from outside the home packages that is
            // built from an ActionHandler.
            case 23:
                return new AboutAppListViewModel((ActionHandler) this.dependencyProvider.get());
            case 24:
                return new MortgageDepositFinishedViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 25:
                return new MortgageImportantItemConfirmViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 26:
                return new MortgageMaturityHandlingSelectViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 27:
                return new MortgagePaybackFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 28:
                return new DortaRiaPasswordViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 29:
                return new OverdraftDetailListViewModel((RepositoryGateway) this.dependencyProvider.get());
            // Reached for the gaps 1, 8 and 9 and for any index below 0 or above 29. The error's
            // message is the index itself; for example, index 8 gives the message "8".
            default:
                throw new AssertionError(this.caseIndex);
        }
    }
}
