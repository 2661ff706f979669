/*
 * Supplier that builds one of seventeen view models, picked by an index fixed at construction. At
 * get time it pulls one dependency from the wrapped Supplier and casts it. Indices 10 and 11 and
 * the default branch take an ActionHandler; all other indices from 0 to 15 take a
 * RepositoryGateway. Any index outside 0 to 15 builds WalkThroughViewModel. A new view model is
 * returned on every call.
 */
package app.remit.history;

import app.balance.ActionHandler;
import app.banking.repository.RepositoryGateway;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDetailOtherBankInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBankSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitTopMainViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmGeneralViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentReceptionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferFromViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferReceptionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.ATMWithdrawalLimitChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AddAccountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodeInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailRegistFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.HomeSettingViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.AccountsFundsLoginViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.viewmodel.WalkThroughViewModel;

import app.util.functional.Supplier;

public final class SettingAndRemitViewModelFactory implements Supplier {
    /**
     * Chooses the branch in get and stays fixed for the factory's life. The index numbering is
     * local to this class and does not line up with MultiViewModelFactory.
     */
    public final int caseIndex;
    /**
     * Read on each get, never at construction, so the dependency it yields is the one current when
     * the view model is built. Its runtime type must match the cast in the chosen branch, or get
     * throws ClassCastException.
     */
    public final Supplier dependencyProvider;

    /**
     * Takes the dependency Supplier first and the index second.
     */
    public SettingAndRemitViewModelFactory(Supplier dependencyProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Example: caseIndex 9 casts the dependency to RepositoryGateway and returns
        // ATMWithdrawalLimitChangeViewModel, while caseIndex 10 casts it to ActionHandler and
        // returns AccountDetailViewModel.
        switch(caseIndex) {
            case 0: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitDetailOtherBankInputViewModel(it);
            }
            case 1: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitHistoryListViewModel(it);
            }
            case 2: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitSelectFromHistoryListViewModel(it);
            }
            case 3: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitToBankSelectViewModel(it);
            }
            case 4: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitTopMainViewModel(it);
            }
            case 5: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPIPaymentAmountConfirmGeneralViewModel(it);
            }
            case 6: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPIPaymentReceptionViewModel(it);
            }
            case 7: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPPPaperlessTransferFromViewModel(it);
            }
            case 8: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPPPaperlessTransferReceptionViewModel(it);
            }
            case 9: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new ATMWithdrawalLimitChangeViewModel(it);
            }
            case 10: {
                // Indices 10 and 11 break the RepositoryGateway pattern of their neighbours, so a
                // factory for them must wrap a Supplier of ActionHandler.
                ActionHandler it = (ActionHandler)this.dependencyProvider.get();
                return new AccountDetailViewModel(it);
            }
            case 11: {
                ActionHandler it = (ActionHandler)this.dependencyProvider.get();
                return new AddAccountViewModel(it);
            }
            case 12: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                // Indices 12 through 15 go back to RepositoryGateway.
                return new CTRPersonalConfirmCodeInputViewModel(it);
            }
            case 13: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new CTRTelMailRegistFinishViewModel(it);
            }
            case 14: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new HomeSettingViewModel(it);
            }
            case 15: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new AccountsFundsLoginViewModel(it);
            }
            default: {
                // Catch-all for unmatched indices, including negatives, also typed on
                // ActionHandler; a wrong index yields a WalkThroughViewModel instead of failing.
                ActionHandler it = (ActionHandler)this.dependencyProvider.get();
                return new WalkThroughViewModel(it);
            }
        }
    }
}
