package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;

/**
 * A new time deposit from the side menu of a signed-in customer: the kind (fixed-term savings),
 * the period (two years), the important items, the amount (50,000 yen), the handling at maturity,
 * the confirmation and the finish screen; the bank books the amount off the ordinary account.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    private static bankserver.BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startBankServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void signOut() {
        Screens.clearSignedIn();
    }

    /** The fragment that the main nav host shows. */
    private static androidx.fragment.app.Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_view).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** The data binding of the screen that the main nav host shows. */
    private static androidx.databinding.ViewDataBinding binding(MainActivity activity) {
        return androidx.databinding.DataBindingUtil.getBinding(current(activity).getView());
    }

    @Test
    public void openANewTimeDeposit() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        long balanceBefore = account.balance;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        CurrentBalanceFragment home = (CurrentBalanceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        Screens.tap(home.getBinding().mFifthText);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        String title = activity.getResources().getStringArray(R.array.menu_item_list)[8];
        RecyclerView menu = activity.findViewById(R.id.menu_recycle_view);
        ArrayList<View> found = new ArrayList<>();
        menu.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        Screens.tap(menu.findContainingItemView(found.get(0)));
        Screens.runFor(Duration.ofSeconds(3));
        assertEquals(R.id.mortgageNewDepositFragment, Screens.currentDestination(activity).getId());

        // The kind: fixed-term savings (the second tab), then "new deposit".
        jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment newDeposit =
                (jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment) current(activity);
        Screens.tap(newDeposit.secondRadio);
        jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment term = null;
        for (androidx.fragment.app.Fragment f : newDeposit.getChildFragmentManager().getFragments()) {
            if (f instanceof jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment) {
                term = (jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment) f;
            }
        }
        Screens.tap(term.getBinding().mActionButton);

        // The period: two years, then "next".
        RecyclerView periods = activity.findViewById(R.id.list_deposit_period);
        Screens.tap(periods.findViewHolderForAdapterPosition(1).itemView);
        Screens.tap(((app.mortgage.databinding.PeriodSelectBindingBase) binding(activity)).actionButton);

        // The important items: "agree".
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(((app.ui.dialog.BaseWebViewBinding) binding(activity)).retryButton);

        // The amount, in thousands of yen: 50,000 yen.
        app.mortgage.databinding.MortgageDepositAmountInputBaseBinding amount =
                (app.mortgage.databinding.MortgageDepositAmountInputBaseBinding) binding(activity);
        amount.amountInput.requestFocus();
        amount.amountInput.setText("50");
        amount.amountInput.clearFocus();
        Screens.runFor(Duration.ofMillis(500));
        Screens.tap(amount.confirmButton);

        // The handling at maturity: the first one offered, then "next".
        app.mortgage.databinding.AbstractMaturityHandlingSelectBinding handling =
                (app.mortgage.databinding.AbstractMaturityHandlingSelectBinding) binding(activity);
        Screens.tap(handling.handlingList.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(handling.nextButton);

        // The confirmation: "deposit".
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(((app.mortgage.databinding.MortgageDepositConfirmBinding) binding(activity)).mConfirmButton);
        Screens.runFor(Duration.ofSeconds(2));

        assertEquals(R.id.mortgageDepositFinishedFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains("￥50,000"));
        assertTrue(Screens.visibleTexts(activity).contains("担保定期貯金"));
        assertEquals(balanceBefore - 50000, account.balance);
        assertEquals("担保定期貯金", account.history.get(account.history.size() - 1).summary);
    }
}
