package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;

/** The home screen of a registered user, after the PIN: the account's balance and history from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** One server for each test: the server signs the customer's next account in on each sign-in. */
    private bankserver.BankServer server;

    @Before
    public void startServer() throws Exception {
        server = Screens.startBankServer();
    }

    @After
    public void signOut() {
        Screens.clearSignedIn();
        server.stop();
    }

    @Test
    public void homeShowsTheAccountBalanceFromTheServer() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);

        Activity activity = Screens.launchSignedIn(server);

        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        List<String> texts = Screens.visibleTexts(activity);
        boolean shown = false;
        for (String text : texts) {
            if (text.startsWith("￥") && text.replaceAll("[^0-9-]", "").equals(String.valueOf(account.balance))) {
                shown = true;
            }
        }
        assertTrue("balance " + account.balance + " not among " + texts, shown);
    }

    @Test
    public void historyListsAndFindsTheAccountsTransactionsFromTheServer() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        // Opened a year ago: the history has months before this one.
        account.openedOn = LocalDate.now().minusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        bankserver.BankServer.Entry entry = account.history.get(account.history.size() - 1);

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_history));
        assertEquals(R.id.balanceSummaryFragment, Screens.currentDestination(activity).getId());

        // The month before was never downloaded: the app offers to download its year; the user agrees.
        Screens.tap(history(activity).binding.detailHeader.previousMonthLayout);
        Screens.tap(dialogButton(activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(3));
        // Home and back to the history: this month lists the entry of the server's history.
        Screens.tap(activity.findViewById(R.id.navigation_home));
        Screens.tap(activity.findViewById(R.id.navigation_history));
        assertTrue(Screens.visibleTexts(activity).contains(entry.summary));

        // The search finds it by its text.
        Screens.tap(history(activity).binding.ivSearch);
        ((SearchView) activity.findViewById(R.id.text_search)).setQuery(entry.summary, true);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.balanceSearchResult, entry.summary, 1)));
    }

    private static BalanceSummaryFragment history(Activity activity) {
        return (BalanceSummaryFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The button of the shown dialog that shows the text. */
    private static View dialogButton(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
