package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * A transfer to an account of the same bank, from the home screen of a signed-in customer: the
 * remit tab, "to a Japan Post Bank account", "by symbol and number", the payee's symbol, number and
 * the amount, the confirmation, the authentication app (its QR code), the finish screen; the bank
 * lowers the paying account and credits the payee.
 */
@RunWith(RobolectricTestRunner.class)
public class RemitTest {

    private static bankserver.BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startBankServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.clearSignedIn();
        server.stop();
    }

    @Test
    public void transferToAnAccountOfTheSameBank() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        // The customer has registered the authentication app, which a transfer needs.
        from.fidoRegistered = true;
        long fromBefore = from.balance;
        long payeeBefore = payee.balance;

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());

        // "To a Japan Post Bank account", then "by symbol and number".
        Screens.tap(row(activity, R.id.list_choose_remittee_area, 0));
        Screens.tap(row(activity, R.id.list_choose_remittee_account_area, 0));
        Screens.tap(activity.findViewById(R.id.btn_next));
        assertEquals(R.id.remitInputAccountIdFragment, remitDestination(activity));

        // The payee's symbol and number (10180-00000031) and the amount.
        String[] number = payee.accountNumber.split("-");
        ((EditText) activity.findViewById(R.id.kigou_edt)).setText(number[0]);
        ((EditText) activity.findViewById(R.id.bangou_edt)).setText(number[1]);
        ((EditText) activity.findViewById(R.id.txt_amount_numbers_input)).setText("3000");
        Screens.tap(activity.findViewById(R.id.btn_next));
        assertEquals(R.id.remitDetailConfirmFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains(payee.owner.nameKana));

        // Authenticate with the app on another phone (the QR code), then "authenticated".
        Screens.tap(activity.findViewById(R.id.qr_view));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(1));

        assertEquals(R.id.remitFinishFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains("￥ 3,000"));
        assertEquals(fromBefore - 3000, from.balance);
        assertEquals(payeeBefore + 3000, payee.balance);
    }

    /** The list's row at the position, as shown. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen of the remittance flow (RemitSendParentFragment's own navigation). */
    private static int remitDestination(Activity activity) {
        return Navigation.findNavController(activity.findViewById(R.id.remit_parent_fragment)).getCurrentDestination().getId();
    }
}
