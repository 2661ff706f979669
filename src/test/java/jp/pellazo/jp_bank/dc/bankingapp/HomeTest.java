package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;

/** The home screen of a registered user, after the PIN: the account's balance from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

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
}
