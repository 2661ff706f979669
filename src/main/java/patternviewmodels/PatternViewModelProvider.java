package patternviewmodels;

import app.balance.ActionHandler;
import app.banking.repository.RepositoryGateway;
import app.prefs.AppPreferences;
import app.util.functional.Supplier;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.viewmodel.PatternViewModel;
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.TPIPaymentTotalConfirmViewModel;

/**
 * Builds one of the two view models that MainActivity's component registers with the session
 * store beside the dependency supplier, chosen by caseIndex: 0 the pattern lock view model (session
 * store first, then the supplier), 1 the total payment confirmation view model (supplier first).
 * Each get() asks the suppliers again and returns a new view model.
 */
public final class PatternViewModelProvider implements Supplier<Object> {
    public final int caseIndex;
    public final Supplier firstProvider;
    public final Supplier secondProvider;

    public PatternViewModelProvider(Supplier firstProvider, Supplier secondProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                return new PatternViewModel((AppPreferences) this.firstProvider.get(), (ActionHandler) this.secondProvider.get());
            case 1:
                return new TPIPaymentTotalConfirmViewModel((RepositoryGateway) this.firstProvider.get());
            default:
                throw new AssertionError(this.caseIndex);
        }
    }
}
