package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;

/**
 * Bill payments from the remit tab's list of payments, by a signed-in customer who registered the
 * authentication app.
 */
@RunWith(RobolectricTestRunner.class)
public class RemitBillTest extends SignedInTest {

    /**
     * Pay-easy (MPP): the payee's number (収納機関番号 58021, the stand-in's gas company), the bill's
     * customer and confirmation numbers, the bill, the final confirmation authenticated with the app
     * on another phone (its QR code), the reception; the bank lowers the paying account by the bill.
     */
    @Test
    public void payEasyPayment() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        long before = from.balance;

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // The remit page of the tab (its first radio; another test may have left the tab on another page).
        RemitTopMainFragment remitTop = (RemitTopMainFragment) Screens.mainScreen(activity);
        Screens.tap(remitTop.getBinding().radioFirst);
        Screens.runFor(Duration.ofSeconds(1));
        // "Pay with Pay-easy" in the list of payments.
        Screens.tap(row(activity, R.id.list_various_payment_area, 1));
        assertEquals(R.id.mppAgencyNoInputFragment, Screens.currentDestination(activity).getId());

        // The payee's number (収納機関番号), then the bill's customer and confirmation numbers.
        MPPAgencyNoInputFragment agency = (MPPAgencyNoInputFragment) Screens.mainScreen(activity);
        ((EditText) activity.findViewById(R.id.txt_storage_organization_number_input)).setText("58021");
        Screens.tap(agency.binding.lblBtnJikkoSearch);
        assertEquals(R.id.mppPageTransferInputNoneGovmentFragment, Screens.currentDestination(activity).getId());

        MPPPageTransferInputNoneGovmentFragment numbers = (MPPPageTransferInputNoneGovmentFragment) Screens.mainScreen(activity);
        ((EditText) activity.findViewById(R.id.txt_customer_number_input)).setText("1234567890");
        ((EditText) activity.findViewById(R.id.txt_confirm_number_input)).setText("123456");
        Screens.tap(numbers.mBinding.button);
        assertEquals(R.id.mppPageTransferTotalConfirmSingleFragment, Screens.currentDestination(activity).getId());

        // The bill, then the final confirmation, authenticated with the app on another phone.
        MPPPageTransferTotalConfirmSingleFragment bill = (MPPPageTransferTotalConfirmSingleFragment) Screens.mainScreen(activity);
        Screens.tap(bill.binding.confirmButton);
        assertEquals(R.id.mppPageTransferTotalFinalConfirmFragment, Screens.currentDestination(activity).getId());
        Screens.tap(activity.findViewById(R.id.qr_view));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(1));

        assertEquals(R.id.mppPageTransferReceptionFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains("￥5,280"));
        assertEquals(before - 5280, from.balance);
    }

    /** The list's row at the position, scrolled into view as the user does. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        Screens.runFor(Duration.ofMillis(300));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
