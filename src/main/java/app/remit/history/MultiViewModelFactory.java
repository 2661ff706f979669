/*
 * Supplier that builds one of sixteen view models, chosen by an index fixed at construction, and
 * passes it a dependency taken from a second Supplier at the moment get is called. Indices 0 to 14
 * expect that Supplier to yield a RepositoryGateway. Every other index, negative ones included,
 * expects an ActionHandler and builds MainViewModel. Each get call creates a new view model, so
 * caching is up to the caller. The same index picks a different class in
 * SettingAndRemitViewModelFactory, so an index only has meaning paired with its factory.
 */
package app.remit.history;

import app.balance.ActionHandler;
import app.banking.repository.RepositoryGateway;

import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.OtherBankTransferViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitCommonPayHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitInputAccountIdViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitSelectFromRegisterListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAccountNoChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentAmountConfirmMTViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentScaViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferHistoryDetailViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPPPaperlessTransferToChangeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.AccountInfoManagementViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTROneTimePasswordInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRPersonalConfirmCodePublishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.CTRTelMailSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.viewmodel.MainViewModel;

import app.util.functional.Supplier;

public final class MultiViewModelFactory implements Supplier {
    /**
     * Selects the switch branch in get; it never changes after construction, so one factory
     * instance always builds the same view model class.
     */
    public final int caseIndex;
    /**
     * Queried once per get call, never in the constructor. Its result is cast to the type the
     * chosen branch needs, so a mismatched Supplier fails with ClassCastException only when get
     * runs.
     */
    public final Supplier dependencyProvider;

    /**
     * Argument order is dependency first, index second, the reverse of the field declarations.
     */
    public MultiViewModelFactory(Supplier dependencyProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // Example: caseIndex 7 takes the gateway from dependencyProvider and returns a new
        // TPIPaymentAmountConfirmMTViewModel; caseIndex 15 and caseIndex -1 both fall to the
        // default branch.
        switch(caseIndex) {
            case 0: {
                // The dependency is fetched inside each case rather than once before the switch,
                // because the default branch casts it to a different type.
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new OtherBankTransferViewModel(it);
            }
            case 1: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitCommonPayHistoryDetailViewModel(it);
            }
            case 2: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitFinishViewModel(it);
            }
            case 3: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitInputAccountIdViewModel(it);
            }
            case 4: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitSelectFromRegisterListViewModel(it);
            }
            case 5: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new RemitToBranchSearchResultViewModel(it);
            }
            case 6: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPIPaymentAccountNoChangeViewModel(it);
            }
            case 7: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPIPaymentAmountConfirmMTViewModel(it);
            }
            case 8: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPIPaymentScaViewModel(it);
            }
            case 9: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPPPaperlessTransferHistoryDetailViewModel(it);
            }
            case 10: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new TPPPaperlessTransferToChangeViewModel(it);
            }
            case 11: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new AccountInfoManagementViewModel(it);
            }
            case 12: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new CTROneTimePasswordInputViewModel(it);
            }
            case 13: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new CTRPersonalConfirmCodePublishViewModel(it);
            }
            case 14: {
                RepositoryGateway it = (RepositoryGateway)this.dependencyProvider.get();
                return new CTRTelMailSelectViewModel(it);
            }
            default: {
                // The only branch that casts to ActionHandler, so a factory built for it needs a
                // Supplier of ActionHandler rather than of RepositoryGateway.
                ActionHandler it = (ActionHandler)this.dependencyProvider.get();
                return new MainViewModel(it);
            }
        }
    }
}
