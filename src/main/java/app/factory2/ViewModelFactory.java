/*
 * Builds one object per get() call, chosen by the kind fixed at construction, from whatever the
 * single source supplier returns. Most kinds wrap a RepositoryGateway in a new view model and two
 * wrap an ActionHandler. Three kinds produce other objects instead: a checked Context, an
 * application Context and an AnalyticsTracker. Nothing is cached, so each call asks the source
 * again.
 */
package app.factory2;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.AnalyticsTracker;
import app.balance.ActionHandler;
import app.banking.repository.RepositoryGateway;
import app.util.functional.Supplier;

import kotlin.jvm.internal.Intrinsics;

import jp.pellazo.jp_bank.dc.bankingapp.ApplicationWrapper;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioMenuViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioTransactionStartFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMBioUseApplyViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.cylazo.viewmodel.ATMReduceMaxAmountViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.AuthComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.component.FidoAuthComponentViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN33ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageN36ViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.BalanceSummarySearchViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.IncomeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.RegainTransactionViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRAmountInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRHistoryListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankBranchSearchResultViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTROtherBankSearchResultSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRSelectFromRegisterListViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRTelMailRemitInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.viewmodel.CTRValueIDBusinessSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageDepositPeriodSelectViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgageMaturityHandlingChangeFinishViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.mortgage.viewmodel.MortgagePaybackConfirmViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.overdraft.viewmodel.OverdraftTopViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.register.viewmodel.RegisterViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.ATMTransactionQRCodeViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPAgencyNoInputViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.MPPPageTransferInputNoneGovmentViewModel;


public final class ViewModelFactory implements Supplier<Object> {
    // selects which object get() builds from the source
    public final int kind;
    /**
     * Its result must match the type the chosen kind casts to, or get() throws ClassCastException.
     */
    public final Supplier sourceProvider;

    /**
     * Nothing checks the range of kind, so this value alone decides what get() returns.
     */
    public ViewModelFactory(Supplier source, int kind) {
        this.kind = kind;
        this.sourceProvider = source;
    }

    /**
     * Each branch calls sourceProvider.get() once and casts the result. Kinds 0, 7 and 8 also
     * null-check before returning.
     */
    @Override
    public final Object get() {
        // Kinds 0 to 28 have their own case. Every other value, including negatives, falls to the
        // default and builds MPPPageTransferInputNoneGovmentViewModel.
        switch (this.kind) {
            case 0:
                // A null context throws from the Kotlin intrinsic check instead of being passed
                // on.
                Context context = (Context) this.sourceProvider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // The API client's helper is the context itself; RepositoryProvider kind 0 casts its second supplier to it.
                return context;
            case 1:
                // Kinds 1 through 6 each build a new view model around the RepositoryGateway the
                // source returns.
                return new ATMBioMenuViewModel((RepositoryGateway) this.sourceProvider.get());
            case 2:
                return new ATMBioTransactionStartFinishViewModel((RepositoryGateway) this.sourceProvider.get());
            case 3:
                return new ATMBioUseApplyViewModel((RepositoryGateway) this.sourceProvider.get());
            case 4:
                return new ATMReduceMaxAmountViewModel((RepositoryGateway) this.sourceProvider.get());
            case 5:
                return new AuthComponentViewModel((RepositoryGateway) this.sourceProvider.get());
            case 6:
                return new FidoAuthComponentViewModel((RepositoryGateway) this.sourceProvider.get());
            case 7:
                // The source here must supply an ApplicationWrapper, not a Context, and the result
                // is its application context rather than the wrapper itself.
                ApplicationWrapper applicationWrapper = (ApplicationWrapper) this.sourceProvider.get();
                Intrinsics.checkNotNullParameter(applicationWrapper, "applicationWrapper");
                Context applicationContext = applicationWrapper.getApplicationContext();
                // Rejects a null from getApplicationContext, so this kind never hands out a null
                // Context.
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return applicationContext;
            case 8:
                // Wraps FirebaseAnalytics in the AnalyticsTracker type that RepositoryProvider
                // casts its analytics supplier to.
                FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.sourceProvider.get();
                Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
                return new AnalyticsTracker(firebaseAnalytics);
            case 9:
                // Kinds 9, 10 and 13 take a RepositoryGateway, like the ATM kinds.
                return new AttentionMessageN33ViewModel((RepositoryGateway) this.sourceProvider.get());
            case 10:
                return new AttentionMessageN36ViewModel((RepositoryGateway) this.sourceProvider.get());
            case 11:
                // Kinds 11 and 12 differ from their neighbours because the source must supply an
                // ActionHandler.
                return new BalanceSummarySearchViewModel((ActionHandler) this.sourceProvider.get());
            case 12:
                return new IncomeViewModel((ActionHandler) this.sourceProvider.get());
            case 13:
                return new RegainTransactionViewModel((RepositoryGateway) this.sourceProvider.get());
            case 14:
                // The kinds 14 to 20 share one constructor shape, so the only difference between
                // these cases is which number maps to which class.
                return new CTRAmountInputViewModel((RepositoryGateway) this.sourceProvider.get());
            case 15:
                return new CTRHistoryListViewModel((RepositoryGateway) this.sourceProvider.get());
            case 16:
                return new CTROtherBankBranchSearchResultViewModel((RepositoryGateway) this.sourceProvider.get());
            case 17:
                return new CTROtherBankSearchResultSelectViewModel((RepositoryGateway) this.sourceProvider.get());
            case 18:
                return new CTRSelectFromRegisterListViewModel((RepositoryGateway) this.sourceProvider.get());
            case 19:
                return new CTRTelMailRemitInputViewModel((RepositoryGateway) this.sourceProvider.get());
            case 20:
                return new CTRValueIDBusinessSelectViewModel((RepositoryGateway) this.sourceProvider.get());
            case 21:
                // Reordering these cases would remap existing kind numbers to different view
                // models for every caller.
                return new MortgageDepositConfirmViewModel((RepositoryGateway) this.sourceProvider.get());
            case 22:
                return new MortgageDepositPeriodSelectViewModel((RepositoryGateway) this.sourceProvider.get());
            case 23:
                return new MortgageMaturityHandlingChangeFinishViewModel((RepositoryGateway) this.sourceProvider.get());
            case 24:
                return new MortgagePaybackConfirmViewModel((RepositoryGateway) this.sourceProvider.get());
            case 25:
                // Kinds 25 to 28 follow the same pattern with a RepositoryGateway source.
                return new OverdraftTopViewModel((RepositoryGateway) this.sourceProvider.get());
            case 26:
                return new RegisterViewModel((RepositoryGateway) this.sourceProvider.get());
            case 27:
                return new ATMTransactionQRCodeViewModel((RepositoryGateway) this.sourceProvider.get());
            case 28:
                return new MPPAgencyNoInputViewModel((RepositoryGateway) this.sourceProvider.get());
            // Kind 29 and any unlisted kind land here, so an unknown kind builds this view model
            // rather than throwing.
            default:
                return new MPPPageTransferInputNoneGovmentViewModel((RepositoryGateway) this.sourceProvider.get());
        }
    }
}
