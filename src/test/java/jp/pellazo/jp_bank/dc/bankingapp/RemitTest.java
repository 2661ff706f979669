package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitDetailOtherBankInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListTransferHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitSelectFromRegistListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBankSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToDesignationAmountFragment;

/**
 * Transfers from the remit tab. A transfer to an account of the same bank, from the home screen of a signed-in customer: the
 * remit tab, "to a Japan Post Bank account", "by symbol and number", the payee's symbol, number (first
 * one no account has, refused in the screen's words) and the amount, the confirmation, the authentication app (its QR code), the finish screen; the bank
 * lowers the paying account and credits the payee. A transfer to another bank: the bank found by
 * its kind and name, its branch by name (a name no branch has first, and back), the account number
 * and amount, the confirmation with the payee's name and the fee, the authentication app, the
 * finish screen and its "continue"; the bank lowers the paying account by the amount and the fee. A transfer to a payee chosen from the registered accounts
 * (authenticated in the app on this phone; refused first for the balance with the bank's message, then sent again from the same confirm), a
 * registered payee at another bank (and then the same payee chosen from the history), and a payee
 * chosen from the transfer history. The transfer
 * history (from the transfers the bank holds) and a transfer's detail. The account type picker of
 * the transfer to another bank.
 */
@RunWith(RobolectricTestRunner.class)
public class RemitTest extends SignedInTest {

    @Test
    public void transferToAnAccountOfTheSameBank() throws Exception {
        // The paying account is the one the remit screens select: any of the customer's accounts.
        java.util.List<bankserver.BankServer.Account> own = server.customers().get(0).accounts;
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        long fromBefore = total(own);
        long payeeBefore = payee.balance;

        Activity activity = sameBankInput();

        // The payee's symbol, first a number no account has (the screen's refusal in its words), and the amount.
        String[] number = payee.accountNumber.split("-");
        Screens.type(((EditText) activity.findViewById(R.id.kigou_edt)), number[0]);
        Screens.type(((EditText) activity.findViewById(R.id.bangou_edt)), "00000039");
        Screens.type(((EditText) activity.findViewById(R.id.txt_amount_numbers_input)), "3000");
        Screens.tap(activity.findViewById(R.id.btn_next));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(activity.getString(R.string.remit_input_account_lbl_account_id_error_text),
                activity.getString(R.string.remit_input_account_lbl_account_id_error_detail_text))));
        // The payee's number (10180-00000031).
        Screens.type(((EditText) activity.findViewById(R.id.bangou_edt)), number[1]);
        Screens.tap(activity.findViewById(R.id.btn_next));
        assertEquals(R.id.remitDetailConfirmFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains(payee.owner.nameKana));

        // Authenticate with the app on another phone (the QR code), then "authenticated".
        Screens.approveOnAnotherPhone(activity);

        assertEquals(R.id.remitFinishFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains("￥ 3,000"));
        // The bank's reception number.
        assertTrue(Screens.visibleTexts(activity).stream().anyMatch(t -> t.matches("受付番号：\\S+")));
        assertEquals(fromBefore - 3000, total(own));
        assertEquals(payeeBefore + 3000, payee.balance);
    }

    /** The limit help of the same-bank transfer input: the account's row (number, direct use, limit, remaining) and the close on the screen. */
    @Test
    public void limitHelpOnTheSameBankTransferInput() throws Exception {
        Activity activity = sameBankInput();
        Screens.tap(((app.binding.RemitInputAccountIdBinding2) ((RemitInputAccountIdFragment) remitScreen(activity)).mBinding).limitHelpIcon);
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("12340 - 11", activity.getString(R.string.has_registered),
                "￥ 500,000", activity.getString(R.string.today_amount_remained_format, "￥ 500,000"))));
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View close = help.findViewById(R.id.dialog_remit_limit_amount_help_3);
        assertTrue(((android.view.View) close.getParent()).getBackground() != null);
        assertTrue(close.getGlobalVisibleRect(new android.graphics.Rect()));
        Screens.tap(close);
        assertTrue(!help.isShowing());
    }

    /** The charge help picture of the same-bank transfer input shows the bank's charges page under its title; its close closes it. */
    @Test
    public void chargeHelpOnTheSameBankTransferInput() throws Exception {
        Activity activity = sameBankInput();
        Screens.tap(((app.binding.RemitInputAccountIdBinding2) ((RemitInputAccountIdFragment) remitScreen(activity)).mBinding).chargeHelpIcon);
        android.webkit.WebView page = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lbl_remittee_charge_des);
        String shown = org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, page.isShown() && shown.contains("To another bank: " + bankserver.RemitRoutes.OTHER_BANK_FEE + " yen"));
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.remit_charge_help_dialog_title)));
        assertTrue(Screens.tapShownText(help.getWindow().getDecorView(), activity.getString(R.string.close)));
        assertTrue(!help.isShowing());
    }

    /** From the home to the same-bank transfer input: the remit tab, "to a Japan Post Bank account", "by symbol and number". */
    private Activity sameBankInput() throws Exception {
        // The customer has registered the authentication app, which a transfer needs.
        for (bankserver.BankServer.Account account : server.customers().get(0).accounts) {
            account.fidoRegistered = true;
        }
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 0));
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_account_area, 0));
        Screens.tap(activity.findViewById(R.id.btn_next));
        assertEquals(R.id.remitInputAccountIdFragment, remitDestination(activity));
        return activity;
    }

    @Test
    public void transferToAnotherBankFoundByKindAndName() throws Exception {
        java.util.List<bankserver.BankServer.Account> own = server.customers().get(0).accounts;
        for (bankserver.BankServer.Account account : own) {
            account.fidoRegistered = true;
        }
        bankserver.RemitRoutes.OtherAccount payee = server.routes(bankserver.RemitRoutes.class).otherAccounts.get(0);
        long ownBefore = total(own);
        long payeeBefore = payee.received;

        Activity activity = Screens.launchSignedIn(server);
        RemitToDesignationAmountFragment amount = otherBankDesignationAmount(activity);
        // The payee's account type (普通, which the picker's sheet decides), its number, the amount, and the sender's name in full-width kana.
        Screens.tap(((app.binding.FragmentRemitToDesignationAmountBinding) amount.mBinding).accountTypeLayout);
        Screens.tapText(((app.binding.RemitDestinationTypeSelectBinding) androidx.databinding.DataBindingUtil.findBinding(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_remit_destination_type_select_bottom_layout))).mRecyclerView, "普通");
        Screens.tap(((app.binding.RemitDestinationTypeSelectBinding) androidx.databinding.DataBindingUtil.findBinding(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_remit_destination_type_select_bottom_layout))).mNextButton);
        Screens.type(amount.mBinding.mAmountInput, payee.number);
        Screens.type(amount.mBinding.mNameInput, "5000");
        Screens.type(amount.mBinding.mMessageInput, "ユウチョ　ハナコ");
        Screens.tap(amount.mBinding.mNextButton);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.remitToBankConfirmFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains(payee.nameKana));
        // The amount, the fee and the total with the fee.
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("￥ 5,000",
                activity.getString(R.string.other_bank_remit_fee_amount, String.format("￥%,d", bankserver.RemitRoutes.OTHER_BANK_FEE)),
                activity.getString(R.string.other_bank_remit_amount, String.format("￥%,d", 5000 + bankserver.RemitRoutes.OTHER_BANK_FEE)))));

        // Authenticate with the app on another phone (the QR code), then "authenticated".
        Screens.approveOnAnotherPhone(activity);

        assertEquals(R.id.remitToBankRemitFinishFragment, remitDestination(activity));
        assertEquals(ownBefore - 5000 - bankserver.RemitRoutes.OTHER_BANK_FEE, total(own));
        assertEquals(payeeBefore + 5000, payee.received);
        // "Continue": back to the choice of the other bank for the next transfer.
        assertTrue(Screens.tapShownText(remitScreen(activity).requireView(), activity.getString(R.string.remit_finish_button_continue)));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.otherBankTransferFragment, remitDestination(activity));
    }

    @Test
    public void transferToARegisteredPayee() throws Exception {
        java.util.List<bankserver.BankServer.Account> own = server.customers().get(0).accounts;
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        // The customer registered the payee (for each account) and the authentication app; each account holds 1,000 yen.
        for (bankserver.BankServer.Account account : own) {
            account.fidoRegistered = true;
            account.balance = 1000;
            server.routes(bankserver.RemitRoutes.class).register(account, payee);
        }
        long payeeBefore = payee.balance;

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // "From the registered accounts", the payee's row, OK.
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 2));
        assertTrue(Screens.visibleTexts(activity).contains(payee.owner.nameKanji));
        // Its branch (一〇八店, 108) and number in the branch's form.
        assertTrue(Screens.visibleTexts(activity).stream().anyMatch(t -> t.contains("一〇八店 - 0000003")));
        Screens.tap(Screens.row(activity, R.id.remit_select_from_register_list, 0));
        Screens.tap(((RemitSelectFromRegistListFragment) remitScreen(activity)).mBinding.button);
        assertEquals(R.id.remitDetailInputFragment, remitDestination(activity));

        // The amount, the confirmation, the authentication app, the finish screen.
        RemitDetailInputFragment input = (RemitDetailInputFragment) remitScreen(activity);
        Screens.type(input.mBinding.editText2, "2000");
        Screens.tap(input.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.remitDetailConfirmFragment, remitDestination(activity));
        // Authenticated in the app on this phone: the bank refuses 2,000 yen from 1,000 with its message; OK keeps the confirm.
        RemitDetailConfirmFragment confirm = (RemitDetailConfirmFragment) remitScreen(activity);
        Screens.approveInAuthApp(activity, confirm.mAuthFragment);
        assertTrue(Screens.visibleTexts(activity).contains("お支払い口座の残高が不足しているため、送金できません。（BALANCE_SHORTAGE）"));
        assertTrue(Screens.tapShownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertEquals(R.id.remitDetailConfirmFragment, remitDestination(activity));
        assertEquals(payeeBefore, payee.balance);

        // Money comes in; the app started again from the same confirm, the transfer goes.
        for (bankserver.BankServer.Account account : own) {
            account.balance = 10000;
        }
        Screens.approveInAuthApp(activity, confirm.mAuthFragment);
        assertEquals(R.id.remitFinishFragment, remitDestination(activity));
        assertEquals(10000 * own.size() - 2000, total(own));
        assertEquals(payeeBefore + 2000, payee.balance);
    }

    @Test
    public void choosePayeeFromTheHistory() throws Exception {
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        for (bankserver.BankServer.Account account : server.customers().get(0).accounts) {
            account.fidoRegistered = true;
            server.routes(bankserver.RemitRoutes.class).book(server, account, payee, 1200);
        }
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // "From the transfer history": the last transfer's row, OK; the amount input for its payee.
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 3));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains("￥ 1,200"));
        Screens.tap(Screens.row(activity, R.id.remit_select_from_history_list, 0));
        Screens.tap(((RemitSelectFromHistoryListFragment) remitScreen(activity)).mBinding.button);
        assertEquals(R.id.remitDetailInputFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains(payee.owner.nameKanji));
    }

    /** A transfer to this bank's account is listed in the history choice with its date. */
    @Test
    public void historyChoiceShowsTheDateOfATransferToThisBank() throws Exception {
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        for (bankserver.BankServer.Account account : server.customers().get(0).accounts) {
            account.fidoRegistered = true;
            server.routes(bankserver.RemitRoutes.class).book(server, account, payee, 1200);
        }
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 3));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains(
                java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))));
    }

    /** In the history choice the row tapped shows its radio checked, and the row tapped before it no longer does. */
    @Test
    public void historyChoiceChecksTheRowTapped() throws Exception {
        bankserver.RemitRoutes routes = server.routes(bankserver.RemitRoutes.class);
        for (bankserver.BankServer.Account account : server.customers().get(0).accounts) {
            account.fidoRegistered = true;
            routes.book(server, account, routes.otherAccounts.get(0), 1000);
            routes.book(server, account, routes.otherAccounts.get(1), 2000);
        }
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 3));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(Screens.row(activity, R.id.remit_select_from_history_list, 0));
        Screens.tap(Screens.row(activity, R.id.remit_select_from_history_list, 1));
        Screens.runFor(Duration.ofMillis(300));
        android.widget.RadioButton tapped = (android.widget.RadioButton) ((android.view.ViewGroup) Screens.row(activity, R.id.remit_select_from_history_list, 1)).getChildAt(0);
        android.widget.RadioButton before = (android.widget.RadioButton) ((android.view.ViewGroup) Screens.row(activity, R.id.remit_select_from_history_list, 0)).getChildAt(0);
        assertTrue(tapped.isShown() && tapped.isChecked());
        assertFalse(before.isShown() && before.isChecked());
    }

    /**
     * A transfer to a payee at another bank chosen from the registered accounts: its input shows the payee and the day's
     * limit, refuses an amount over it, and goes by finger through the fee's confirmation, the confirm and the
     * authentication to the finish; the history choice then lists that payee, and its row opens the same input.
     */
    @Test
    public void transferToARegisteredPayeeOfAnotherBank() throws Exception {
        java.util.List<bankserver.BankServer.Account> own = server.customers().get(0).accounts;
        bankserver.RemitRoutes routes = server.routes(bankserver.RemitRoutes.class);
        bankserver.RemitRoutes.OtherAccount payee = routes.otherAccounts.get(0);
        for (bankserver.BankServer.Account account : own) {
            account.fidoRegistered = true;
            routes.register(account, payee);
        }
        long ownBefore = total(own);
        long payeeBefore = payee.received;

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 2));
        Screens.tap(Screens.row(activity, R.id.remit_select_from_register_list, 0));
        Screens.tap(((RemitSelectFromRegistListFragment) remitScreen(activity)).mBinding.button);
        assertEquals(R.id.remitDetailOtherBankInputFragment, remitDestination(activity));
        // The payee (bank and branch, number, type, name) and the limit left today.
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("横浜銀行 横浜駅前支店", payee.number, "普通",
                payee.nameKana, activity.getString(R.string.remittance_limit_today, "￥500,000"))));
        RemitDetailOtherBankInputFragment input = (RemitDetailOtherBankInputFragment) remitScreen(activity);
        assertEquals("￥ 500,000", input.mBinding.nameText.getText().toString());

        // An amount over the limit is refused in the screen's words; 3,141 yen goes by finger.
        Screens.type(input.mBinding.referenceInput, "600000");
        Screens.runFor(Duration.ofMillis(100));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.detail_other_bank_input_lbl_amount_error_text)));
        assertFalse(input.mBinding.nextButton.isEnabled());
        Screens.type(input.mBinding.referenceInput, "3141");
        Screens.tap(input.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(1));
        // The fee's confirmation, then the confirm with the total.
        android.app.Dialog charge = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(Screens.tapShownText(charge.getWindow().getDecorView(), activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.remitToBankConfirmFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.other_bank_remit_amount,
                String.format("￥%,d", 3141 + bankserver.RemitRoutes.OTHER_BANK_FEE))));
        Screens.approveOnAnotherPhone(activity);
        assertEquals(R.id.remitToBankRemitFinishFragment, remitDestination(activity));
        assertEquals(ownBefore - 3141 - bankserver.RemitRoutes.OTHER_BANK_FEE, total(own));
        assertEquals(payeeBefore + 3141, payee.received);

        // The remit tab again: "from the transfer history" lists the transfer; its row opens the same input.
        Screens.tap(activity.findViewById(R.id.navigation_home));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 3));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(payee.nameKana, "￥ 3,141")));
        Screens.tap(Screens.row(activity, R.id.remit_select_from_history_list, 0));
        Screens.tap(((RemitSelectFromHistoryListFragment) remitScreen(activity)).mBinding.button);
        assertEquals(R.id.remitDetailOtherBankInputFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("横浜銀行 横浜駅前支店", payee.nameKana)));
    }

    /** A payee at another bank registered in the app and also sent to at an ATM is listed once among the registered accounts. */
    @Test
    public void aPayeeOfAnotherBankRegisteredAndSentToAtAnAtmIsListedOnce() throws Exception {
        bankserver.RemitRoutes routes = server.routes(bankserver.RemitRoutes.class);
        bankserver.RemitRoutes.OtherAccount payee = routes.otherAccounts.get(0);
        for (bankserver.BankServer.Account account : server.customers().get(0).accounts) {
            account.fidoRegistered = true;
            routes.register(account, payee);
            routes.registerAtAtm(account, payee);
        }

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 2));
        Screens.runFor(Duration.ofSeconds(2));
        RemitSelectFromRegistListFragment list = (RemitSelectFromRegistListFragment) remitScreen(activity);
        assertEquals(1, list.mBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void transferHistoryWithADetail() throws Exception {
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        // A transfer the bank holds for each of the customer's accounts (the history is the
        // selected account's).
        for (bankserver.BankServer.Account account : server.customers().get(0).accounts) {
            account.fidoRegistered = true;
            server.routes(bankserver.RemitRoutes.class).book(server, account, payee, 1200);
        }

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // "See the history" at the foot of the remit page.
        RemitTopMainFragment top = (RemitTopMainFragment) Screens.mainScreen(activity);
        Screens.tap(((app.remit.handlers.RemitTopFragment) top.getChildFragmentManager().getFragments().get(0)).binding.footerLayout);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitHistoryListFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains("￥1,200"));

        // The transfer's row: its detail.
        RemitHistoryListFragment list = (RemitHistoryListFragment) Screens.mainScreen(activity);
        RemitHistoryListTransferHistoryFragment transfers = (RemitHistoryListTransferHistoryFragment) list.getChildFragmentManager().getFragments().get(0);
        Screens.tap(transfers.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.remitHistoryDetailFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains(payee.owner.nameKanji));
        assertTrue(Screens.visibleTexts(activity).contains("￥1,200"));

        // "Register remittance account" by a finger: the bank lists the payee as registered.
        app.binding.RemitHistoryDetailBindingBase detail = ((RemitHistoryDetailFragment) Screens.mainScreen(activity)).mBinding;
        Screens.tap(detail.btnList);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(server.customers().get(0).accounts.stream().anyMatch(account ->
                server.routes(bankserver.RemitRoutes.class).payees(account).stream().anyMatch(p -> p.to == payee)));
        // The header's back picture: the list again; the row, the detail, its home button (scrolled to) starts the app at its home.
        Screens.tap(((app.binding.RemitHistoryDetailBinding) detail).mboundView1);
        assertEquals(R.id.remitHistoryListFragment, Screens.currentDestination(activity).getId());
        list = (RemitHistoryListFragment) Screens.mainScreen(activity);
        transfers = (RemitHistoryListTransferHistoryFragment) list.getChildFragmentManager().getFragments().get(0);
        Screens.tap(transfers.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(((RemitHistoryDetailFragment) Screens.mainScreen(activity)).mBinding.btnTop);
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.home.HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue(), app.text.format.AppState.INSTANCE.getLastScreen());
    }

    /**
     * The account type on the designation-amount screen of a transfer to another bank: the picker's
     * types, 当座 decided; the bank finds the current account (当座) of the number, not the ordinary
     * account (普通) of the same number.
     */
    @Test
    public void accountTypeOnTheDesignationAmountScreen() throws Exception {
        for (bankserver.BankServer.Account account : server.customers().get(0).accounts) {
            account.fidoRegistered = true;
        }
        RemitToDesignationAmountFragment amount = otherBankDesignationAmount(Screens.launchSignedIn(server));
        Activity activity = amount.requireActivity();
        // The account type: the picker's types, 当座, decided.
        Screens.tap(((app.binding.FragmentRemitToDesignationAmountBinding) amount.mBinding).accountTypeLayout);
        app.binding.RemitDestinationTypeSelectBinding sheet = androidx.databinding.DataBindingUtil.findBinding(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_remit_destination_type_select_bottom_layout));
        Screens.tapText(sheet.mRecyclerView, "当座");
        Screens.tap(sheet.mNextButton);
        // The current account of the number (the server's other account of that type), the amount, the name.
        Screens.type(amount.mBinding.mAmountInput, "1234567");
        Screens.type(amount.mBinding.mNameInput, "5000");
        Screens.type(amount.mBinding.mMessageInput, "ユウチョ　ハナコ");
        Screens.tap(amount.mBinding.mNextButton);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.remitToBankConfirmFragment, remitDestination(activity));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("当座", "ﾔﾏﾀﾞｼﾖｳｼﾞ(ｶ")));
    }

    /** From the remit tab to the designation-amount screen of a transfer to 横浜銀行 横浜駅前支店 (found by kind, name and branch). */
    private static RemitToDesignationAmountFragment otherBankDesignationAmount(Activity activity) throws InterruptedException {
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // "To another financial institution", then its last row: an institution not listed.
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 1));
        RecyclerView banks = activity.findViewById(R.id.list_choose_other_bank_area);
        Screens.tap(Screens.row(activity, R.id.list_choose_other_bank_area, banks.getAdapter().getItemCount() - 1));
        Screens.tap(((OtherBankTransferFragment) remitScreen(activity)).mBinding.button);

        // A bank (銀行) whose name starts with ヨコ, then its branch found by ヨコハマ.
        Screens.tap(Screens.row(activity, R.id.list_choose_other_bank_type_area, 0));
        RemitToBankFragment kind = (RemitToBankFragment) remitScreen(activity);
        Screens.type(kind.mBinding.popupEditText, "ヨコ");
        Screens.tap(kind.mBinding.button);
        assertTrue(Screens.visibleTexts(activity).contains("横浜銀行"));
        Screens.tap(Screens.row(activity, R.id.list_choose_other_bank_area, 0));
        Screens.tap(((RemitToBankSelectFragment) remitScreen(activity)).getBinding().nextButton);
        RemitToBranchSearchFragment branch = (RemitToBranchSearchFragment) remitScreen(activity);
        // A name no branch has: the result says what was searched; the back key returns to the search.
        Screens.type(branch.mBinding.searchEditText, "ゼロ");
        Screens.tap(branch.mBinding.searchButton);
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.remit_to_branch_search_result_des_text, "ゼロ")));
        Thread.sleep(600); // a press after the tap, as the app's back drops one within 500 ms
        activity.onBackPressed();
        Screens.runFor(Duration.ofSeconds(1));
        branch = (RemitToBranchSearchFragment) remitScreen(activity);
        Screens.type(branch.mBinding.searchEditText, "ヨコハマ");
        Screens.tap(branch.mBinding.searchButton);
        Screens.tap(Screens.row(activity, R.id.list_choose_branch_area, 0));
        Screens.tap(((RemitToBranchSearchResultFragment) remitScreen(activity)).mBinding.button);
        assertEquals(R.id.remitToDesignationAmountFragment, remitDestination(activity));
        return (RemitToDesignationAmountFragment) remitScreen(activity);
    }

    private static long total(java.util.List<bankserver.BankServer.Account> accounts) {
        long sum = 0;
        for (bankserver.BankServer.Account account : accounts) {
            sum += account.balance;
        }
        return sum;
    }

    /** The screen shown in the remittance flow (RemitSendParentFragment's own navigation). */
    private static androidx.fragment.app.Fragment remitScreen(Activity activity) {
        androidx.fragment.app.Fragment parent = androidx.fragment.app.FragmentManager.findFragment(activity.findViewById(R.id.remit_parent_fragment));
        return parent.getChildFragmentManager().findFragmentById(R.id.remit_parent_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen of the remittance flow (RemitSendParentFragment's own navigation). */
    private static int remitDestination(Activity activity) {
        return Navigation.findNavController(activity.findViewById(R.id.remit_parent_fragment)).getCurrentDestination().getId();
    }
}
