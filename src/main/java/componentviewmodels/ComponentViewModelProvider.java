/*
 * Builds one fixed kind of view model on demand, chosen by an integer index, and passes it the
 * object its dependency supplier yields as the constructor argument. The index is set once in the
 * constructor, so a provider only ever makes one kind of view model. Every get() call asks the
 * supplier again before building. Most cases cast that dependency to RepositoryGateway, but cases
 * 8 to 10 cast it to ActionHandler, so the supplier given must match what its index expects.
 */
package componentviewmodels;

import app.balance.ActionHandler;
import app.banking.repository.RepositoryGateway;
import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.component.AccountComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.DownloadComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionEndViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseRepealViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.viewmodel.DortaRiaTermsViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN31ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN35ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummaryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.ExpenseViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.MessageForceJumpViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRInputBranchCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromHistoryViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSearchResultViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageNewDepositFixedViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftPagerViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.TellerTabletQRCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeRequestViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.KSLAccountSelectionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputGovmentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferTotalFinalConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.PublicMoneyQRScanViewModel;

/**
 * Builds one of the component view models, chosen by caseIndex, from the app component's dependency
 * supplier: MainActivity's component makes one instance per view model and registers it under that
 * view model's class. Each get() asks the supplier again and returns a new view model.
 */
public final class ComponentViewModelProvider implements Supplier<Object> {
    /**
     * Selects the branch of get() on every call and never changes after construction. It must
     * equal one of the case labels below, or every get() fails.
     */
    public final int caseIndex;
    /**
     * A raw Supplier whose result is cast per case. It is queried once per get() and the result is
     * never kept here, so the view model gets whatever object the supplier returns at that moment.
     */
    public final Supplier dependencyProvider;

    /**
     * Takes the dependency first and the index second, the reverse of the field order. The index
     * is not checked here, so a bad value only shows up on the first get().
     */
    public ComponentViewModelProvider(Supplier dependencyProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Example: a provider made with index 12 returns a new CTRHistoryDetailViewModel on each
        // call, each built around the supplier's current result.
        switch (this.caseIndex) {
            case 0:
                // The cast runs after the supplier call. A supplier that yields some other type
                // fails here with ClassCastException on get(), not when the provider is
                // constructed.
                return new ATMBioTransactionEndViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 1:
                return new ATMBioUseApplyFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 2:
                return new ATMBioUseRepealViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 3:
                return new AccountComponentViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 4:
                return new DownloadComponentViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 6:
                return new AttentionMessageN31ViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 7:
                return new AttentionMessageN35ViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 8:
                // Cases 8, 9 and 10 are the only ones that take an ActionHandler. A supplier for
                // these indices must return one, or the cast throws ClassCastException.
                return new BalanceSummaryListViewModel((ActionHandler) this.dependencyProvider.get());
            case 9:
                return new BalanceViewModel((ActionHandler) this.dependencyProvider.get());
            case 10:
                return new ExpenseViewModel((ActionHandler) this.dependencyProvider.get());
            case 11:
                return new MessageForceJumpViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 12:
                return new CTRHistoryDetailViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 13:
                return new CTRInputBranchCodeViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 14:
                return new CTROtherBankRemitFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 15:
                return new CTRSelectFromHistoryViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 16:
                return new CTRTelMailRemitFinishViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 17:
                return new CTRValueIDBusinessSearchResultViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 18:
                return new MortgageDepositAmountInputViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 19:
                return new MortgageDepositListViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 20:
                return new MortgageMaturityHandlingChangeConfirmViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 21:
                return new MortgageNewDepositFixedViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 22:
                return new DortaRiaTermsViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 23:
                return new OverdraftPagerViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 24:
                return new TellerTabletQRCodeViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 25:
                return new ATMTransactionQRCodeRequestViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 26:
                return new KSLAccountSelectionViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 27:
                return new MPPPageTransferInputGovmentViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 28:
                return new MPPPageTransferTotalFinalConfirmViewModel((RepositoryGateway) this.dependencyProvider.get());
            case 29:
                return new PublicMoneyQRScanViewModel((RepositoryGateway) this.dependencyProvider.get());
            default:
                // Any index without a case label, including negatives and values above 29, ends
                // here. The AssertionError carries the index, which shows which registration used
                // an index this switch does not know.
                throw new AssertionError(this.caseIndex);
        }
    }
}
