package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletContentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.register.ui.TellerTabletQRCodeIntroduceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPAgencyNoInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferInputNoneGovmentFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRImportantsConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRPaymentFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRScanFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.PublicMoneyQRUseGuideFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitImagePayHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferFromFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferHistoryDetailFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPPPaperlessTransferToFragment;

/**
 * Bill payments from the remit tab's list of payments, by a signed-in customer who registered the
 * authentication app, and the payment history; and a new device registered with the QR code of
 * the counter's teller tablet.
 */
@RunWith(RobolectricTestRunner.class)
public class RemitBillTest extends SignedInTest {

    /**
     * Pay-easy (MPP): the payee's number (収納機関番号 58021, the stand-in's gas company), the bill's
     * customer and confirmation numbers, the bill, the final confirmation authenticated with the app
     * on another phone (its QR code), the reception (no auto-financing line: nothing was lent); the
     * bank lowers the paying account by the bill.
     */
    @Test
    public void payEasyPayment() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        long before = from.balance;

        Activity activity = payEasyAuthenticated();

        assertEquals(R.id.mppPageTransferReceptionFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains("￥5,280"));
        assertFalse(((app.binding.MppPageTransferReceptionBinding) androidx.databinding.DataBindingUtil.getBinding(
                Screens.mainScreen(activity).requireView())).detailText1.isShown());
        assertEquals(before - 5280, from.balance);
    }

    /**
     * A Pay-easy bill larger than the balance of an account with an overdraft: the answer offers the
     * shortfall's auto financing, agreed in its dialog (MPPTotalConfirmAgreeHandler), which pays the bill;
     * the reception shows the auto-financing line with the amount lent, and the overdraft top owes it.
     */
    @Test
    public void payEasyPaymentAgreedToAutoFinancing() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        from.overdraftUsed = true;
        from.balance = 1000;

        Activity activity = payEasyAuthenticated();
        assertEquals(1000, from.balance);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(2));

        assertEquals(R.id.mppPageTransferReceptionFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.remit_auto_financing_format, "￥ 4,280")));
        // The overdraft lent the shortfall, and the bill took all of it.
        assertEquals(0, from.balance);
        // The overdraft top (from the asset management), owing nothing before: the shortfall owed, 4,280 less to borrow.
        Screens.tap(activity.findViewById(R.id.navigation_asset_management));
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment) Screens.mainScreen(activity)).mBinding.summaryLayout);
        Screens.runFor(Duration.ofSeconds(3));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("4,280", "￥495,720")));
    }

    /** The Pay-easy steps of the gas bill (58021) up to its final confirmation, authenticated on another phone. */
    private Activity payEasyAuthenticated() throws Exception {
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // The remit page of the tab (its first radio; another test may have left the tab on another page).
        RemitTopMainFragment remitTop = (RemitTopMainFragment) Screens.mainScreen(activity);
        Screens.tap(remitTop.getBinding().radioFirst);
        Screens.runFor(Duration.ofSeconds(1));
        // "Pay with Pay-easy" in the list of payments.
        Screens.tap(Screens.row(activity, R.id.list_various_payment_area, 1));
        assertEquals(R.id.mppAgencyNoInputFragment, Screens.currentDestination(activity).getId());

        // The payee's number (収納機関番号), then the bill's customer and confirmation numbers.
        MPPAgencyNoInputFragment agency = (MPPAgencyNoInputFragment) Screens.mainScreen(activity);
        // A number no payee has first: the bank's answer shows the app's message for it.
        Screens.type(((EditText) activity.findViewById(R.id.txt_storage_organization_number_input)), "99999");
        Screens.tap(agency.binding.lblBtnJikkoSearch);
        assertTrue(Screens.visibleTexts(activity).stream().anyMatch(t -> t.contains("INPUT_MUST_ERROR")));
        assertTrue(Screens.tapShownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Screens.runFor(Duration.ofSeconds(1));
        Screens.type(((EditText) activity.findViewById(R.id.txt_storage_organization_number_input)), "58021");
        Screens.tap(agency.binding.lblBtnJikkoSearch);
        assertEquals(R.id.mppPageTransferInputNoneGovmentFragment, Screens.currentDestination(activity).getId());

        MPPPageTransferInputNoneGovmentFragment numbers = (MPPPageTransferInputNoneGovmentFragment) Screens.mainScreen(activity);
        // Each field under its label, "next" under the fields.
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(activity.getString(R.string.lbl_customer_number_text),
                activity.getString(R.string.lbl_confirm_number_text))));
        assertTrue(numbers.mBinding.button.getTop() >= activity.findViewById(R.id.txt_confirm_number_input).getBottom());
        Screens.type(((EditText) activity.findViewById(R.id.txt_customer_number_input)), "1234567890");
        Screens.type(((EditText) activity.findViewById(R.id.txt_confirm_number_input)), "123456");
        Screens.tap(numbers.mBinding.button);
        assertEquals(R.id.mppPageTransferTotalConfirmSingleFragment, Screens.currentDestination(activity).getId());

        // The bill (its amount in yen), then the final confirmation, authenticated with the app on another phone.
        assertTrue(Screens.visibleTexts(activity).contains("￥5,280"));
        MPPPageTransferTotalConfirmSingleFragment bill = (MPPPageTransferTotalConfirmSingleFragment) Screens.mainScreen(activity);
        Screens.tap(bill.binding.confirmButton);
        assertEquals(R.id.mppPageTransferTotalFinalConfirmFragment, Screens.currentDestination(activity).getId());
        Screens.approveOnAnotherPhone(activity);
        return activity;
    }

    /**
     * The payment history: a Pay-easy payment (the stand-in's gas bill) and a paperless transfer the
     * bank holds, in the payment tab of the history, and the detail of each; the paperless one's
     * scrolls to its foot (the serial number, the payment button's slip image, the home button).
     */
    @Test
    public void paymentHistoryWithItsDetails() throws Exception {
        bankserver.BillRoutes bills = server.routes(bankserver.BillRoutes.class);
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        bills.pay(server, from, bills.bills.get(0));
        bankserver.BillRoutes.Paperless paperless = bills.payPaperless(server, from, "00120-4-123456", "ﾃｽﾄﾃﾞﾝｷ", 3000);
        // The slip's image the bank keeps of it (a 320x200 TIFF, Base64).
        java.io.ByteArrayOutputStream tiff = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(320, 200, java.awt.image.BufferedImage.TYPE_INT_RGB), "tiff", tiff);
        paperless.image = java.util.Base64.getEncoder().encodeToString(tiff.toByteArray());

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // The remit page of the tab, "see the history" at its foot, the payment tab, the payment's row.
        RemitTopMainFragment remitTop = (RemitTopMainFragment) Screens.mainScreen(activity);
        Screens.tap(remitTop.getBinding().radioFirst);
        Screens.tap(((app.remit.handlers.RemitTopFragment) remitTop.getChildFragmentManager().getFragments().get(0)).binding.footerLayout);
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(((RemitHistoryListFragment) Screens.mainScreen(activity)).mPaymentHistoryTab);
        Screens.tapText(activity.findViewById(R.id.list_payment_history_area), "テストガス株式会社");
        assertEquals(R.id.remitImagePayHistoryDetailFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("58021", "テストガス株式会社", "￥5,280")));

        // Back to the history, the paperless transfer's row: its detail.
        Screens.tap(((RemitImagePayHistoryDetailFragment) Screens.mainScreen(activity)).binding.imageFirst);
        Screens.tap(((RemitHistoryListFragment) Screens.mainScreen(activity)).mPaymentHistoryTab);
        Screens.tapText(activity.findViewById(R.id.list_payment_history_area), "ﾃｽﾄﾃﾞﾝｷ");
        assertEquals(R.id.remitCommonPayHistoryDetailFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("00120 - 4 - 123456", "ﾃｽﾄﾃﾞﾝｷ", "￥ 3,080",
                activity.getString(R.string.remit_common_pay_history_detail_total_amount_text))));
        // The detail's foot, below the page, scrolled to: the serial number's label and value; "home" by a finger starts the app again at its home.
        jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment detail =
                (jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment) Screens.mainScreen(activity);
        android.widget.TextView serial = activity.findViewById(R.id.lbl_serial_number_text);
        assertEquals(paperless.sequenceNumber, ((android.widget.TextView) Screens.scrolledTo(detail.mBinding.detailText3)).getText().toString());
        assertEquals(activity.getString(R.string.remit_common_pay_history_detail_serial_number_text), serial.getText().toString());
        assertTrue(serial.getGlobalVisibleRect(new android.graphics.Rect()) && detail.mBinding.detailText3.getGlobalVisibleRect(new android.graphics.Rect()));
        // "Payment" by a finger: the slip's image (CIG payment image) the bank keeps of it, shown; back to the detail.
        Screens.tap(detail.mBinding.secondaryButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.cigPaymentImageFragment, Screens.currentDestination(activity).getId());
        CIGPaymentImageFragment cig = (CIGPaymentImageFragment) Screens.mainScreen(activity);
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) cig.mBinding.clipInput.getChildAt(0)).getDrawable()).getBitmap();
        assertTrue(shown.getWidth() == 320 && shown.getHeight() == 200);
        Screens.tap(cig.mBinding.captureButton);
        detail = (jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitCommonPayHistoryDetailFragment) Screens.mainScreen(activity);
        Screens.tap(detail.mBinding.primaryButton);
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.home.HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue(), app.text.format.AppState.INSTANCE.getLastScreen());
    }

    /**
     * Public money (a tax) paid by its payment slip's QR code: the important matters agreed, the
     * reader's guide, the slip's code read, the payment authenticated with the app on another
     * phone; the bank lowers the account by the tax and the bill is paid. "Continue" and the same
     * slip read again: the bank answers that it is paid, and the app's double-payment dialog (its
     * title, its message and a readable OK) leads back to the remit top.
     */
    @Test
    public void publicMoneyQrPayment() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        long before = from.balance;
        bankserver.BillRoutes.TaxBill bill = server.routes(bankserver.BillRoutes.class).taxBills.get(0);
        Screens.giveCamera();

        Activity activity = Screens.launchSignedIn(server);
        openPayment(activity, 2);
        agreeToTheImportantMatters(activity);
        payTaxBill(activity, bill);

        assertEquals(R.id.publicMoneyQRPaymentFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains("￥ 12,300"));
        PublicMoneyQRPaymentFinishFragment finish = (PublicMoneyQRPaymentFinishFragment) Screens.mainScreen(activity);
        assertFalse(finish.mBinding.textView1.isShown());
        assertEquals(before - 12300, from.balance);
        assertTrue(bill.paid);

        Screens.tap(finish.mBinding.secondButton);
        Screens.runUntil(activity, R.id.publicMoneyQRScanFragment, Duration.ofSeconds(5));
        readTaxQr(activity, bill);
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(activity.getString(R.string.repetitive_payment_preventing_title),
                activity.getString(R.string.repetitive_payment_preventing_notes))));
        android.widget.Button ok = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_repetitive_payment_preventing_1);
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(ok.getCurrentTextColor(),
                ok.getBackgroundTintList().getColorForState(ok.getDrawableState(), 0)) >= 3);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_ok)));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        assertEquals(before - 12300, from.balance);
    }

    /**
     * A user with two accounts picks the paying one (KSL account selection): the signed-in account
     * has no authentication app, so none is chosen and "next" is off until the second one is (its
     * radio on, the first's off); the tax of the public-money QR payment is paid from it; the first
     * stays as it was; the bottom bar's Home leads from the finish to the home.
     */
    @Test
    public void payFromTheAccountChosenInTheAccountSelection() throws Exception {
        java.util.List<bankserver.BankServer.Account> accounts = server.customers().get(0).accounts;
        accounts.get(1).fidoRegistered = true;
        long first = accounts.get(0).balance, second = accounts.get(1).balance;
        bankserver.BillRoutes.TaxBill bill = server.routes(bankserver.BillRoutes.class).taxBills.get(0);
        Screens.giveCamera();

        Activity activity = Screens.launchSignedIn(server, 2);
        openPayment(activity, 2);
        agreeToTheImportantMatters(activity);
        assertEquals(R.id.kslAccountSelectionFragment, Screens.currentDestination(activity).getId());
        assertFalse(((KSLAccountSelectionFragment) Screens.mainScreen(activity)).mBinding.nextButton.isEnabled());
        Screens.tap(Screens.row(activity, R.id.list_account_area, 1));
        assertTrue(((android.widget.RadioButton) Screens.row(activity, R.id.list_account_area, 1).findViewById(R.id.fragment_ksl_account_selection_item_2)).isChecked());
        assertFalse(((android.widget.RadioButton) Screens.row(activity, R.id.list_account_area, 0).findViewById(R.id.fragment_ksl_account_selection_item_2)).isChecked());
        Screens.tap(((KSLAccountSelectionFragment) Screens.mainScreen(activity)).mBinding.nextButton);
        payTaxBill(activity, bill);

        assertEquals(R.id.publicMoneyQRPaymentFinishFragment, Screens.currentDestination(activity).getId());
        assertEquals(second - 12300, accounts.get(1).balance);
        assertEquals(first, accounts.get(0).balance);
        // the bottom bar's Home leads from the finish to the home
        Screens.tap(activity.findViewById(R.id.navigation_home));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
    }

    /**
     * Paperless transfer (払込み): the payee's account, name and amount, the payer's details, the
     * confirmation with the slip's image (drawn, and sent to the bank with the payment), the amount
     * changed from there on the payee's change screen; the bank lowers the paying account by the
     * changed amount and the charge; the reception shows the slip's image as the bank keeps it.
     */
    @Test
    public void paperlessTransfer() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        long before = from.balance;

        Activity activity = Screens.launchSignedIn(server);
        openPayment(activity, 0);
        // The sheet's first row as a finger sees it: on a ground of its own, under the tab's header and tabs.
        java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows,
                activity.getString(R.string.remit_top_ordinarypay_transaction_first_text), android.view.View.FIND_VIEWS_WITH_TEXT);
        int[] row = new int[2], page = new int[2];
        rows.get(0).getLocationOnScreen(row);
        ((RemitTopMainFragment) Screens.mainScreen(activity)).getBinding().viewPager.getLocationOnScreen(page);
        assertTrue(row[1] >= page[1] && ((android.graphics.drawable.ColorDrawable) rows.get(0).getBackground()).getAlpha() == 255);
        Screens.tap(rows.get(0));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.tppPaperlessTransferToFragment, Screens.currentDestination(activity).getId());

        // The payee's account (symbol, check digit, number), its name and the amount; a wrong check
        // digit first, which the app's message names.
        TPPPaperlessTransferToFragment to = (TPPPaperlessTransferToFragment) Screens.mainScreen(activity);
        Screens.type(to.mBinding.editText1, "00160");
        Screens.type(to.mBinding.editText4, "8");
        Screens.type(to.mBinding.editText2, "56789");
        Screens.type(to.mBinding.editText5, "ヤマダタロウ");
        Screens.type(to.mBinding.editText3, "3000");
        to.mBinding.editText3.clearFocus();
        Screens.tap(to.mBinding.nextButton);
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.paperless_transfer_to_lbl_account_id_error)));
        Screens.type(to.mBinding.editText4, "9");
        Screens.tap(to.mBinding.nextButton);
        assertEquals(R.id.tppPaperlessTransferFromFragment, Screens.currentDestination(activity).getId());

        // The payer: the registered postal code and address come filled in; the name.
        TPPPaperlessTransferFromFragment payer = (TPPPaperlessTransferFromFragment) Screens.mainScreen(activity);
        Screens.type(payer.mBinding.nameEditText, "ヤマダハナコ");
        payer.mBinding.nameEditText.clearFocus();
        Screens.tap(payer.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tppPaperlessTransferHistoryDetailFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("00160 - 9 - 56789", "ヤマダタロウ", "￥ 3,080",
                activity.getString(R.string.paperless_transfer_total_amount_text))));

        // The payee's amount changed on its change screen, back on the confirmation.
        Screens.tap(((TPPPaperlessTransferHistoryDetailFragment) Screens.mainScreen(activity)).binding.firstLayout);
        assertEquals(R.id.tppPaperlessTransferToChangeFragment, Screens.currentDestination(activity).getId());
        TPPPaperlessTransferToChangeFragment change = (TPPPaperlessTransferToChangeFragment) Screens.mainScreen(activity);
        Screens.type(change.binding.inputC, "5000");
        change.binding.inputC.clearFocus();
        Screens.tap(change.binding.submitButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tppPaperlessTransferHistoryDetailFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("00160 - 9 - 56789", "ヤマダタロウ", "￥ 5,080")));
        // One authentication footer on the confirmation made again.
        assertEquals(1, ((android.view.ViewGroup) Screens.mainScreen(activity).requireView().findViewById(R.id.layout_app_qr)).getChildCount());

        // Paid once authenticated with the app on another phone: the amount and the charge.
        Screens.approveOnAnotherPhone(activity);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.tppPaperlessTransferReceptionFragment, Screens.currentDestination(activity).getId());
        assertEquals(before - 5080, from.balance);
        // The payee's account and name, the amount with the charge, the amount, the charge; the serial number's label.
        assertTrue(Screens.visibleTexts(activity).toString(), Screens.visibleTexts(activity).containsAll(
                java.util.List.of("00160 - 9 - 56789", "ヤマダタロウ", "￥5,080", "￥5,000", "￥80",
                        activity.getString(R.string.paperless_transfer_serial_number_text))));

        // The slip's image (CIG payment image), as the bank keeps it from the payment.
        Screens.tap(((app.binding.TPPPaperlessTransferReceptionBinding) androidx.databinding.DataBindingUtil.getBinding(
                Screens.mainScreen(activity).requireView())).buttonFourth);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.cigPaymentImageFragment, Screens.currentDestination(activity).getId());
        android.graphics.Bitmap slip = ((CIGPaymentImageFragment) Screens.mainScreen(activity)).mViewModel.getQrBitmap().getValue();
        assertTrue(slip != null && slip.getWidth() > 0);
    }

    /** The same paperless transfer again: the repeated-transfer warning shows its title and its stop and go-on buttons' words; go on leads to the confirm. */
    @Test
    public void paperlessTransferTwiceWarns() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        server.routes(bankserver.BillRoutes.class).payPaperless(server, from, "00160-9-0056789", "ヤマダタロウ", 3000);
        Activity activity = Screens.launchSignedIn(server);
        openPayment(activity, 0);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.remit_top_ordinarypay_transaction_first_text)));
        Screens.runFor(Duration.ofSeconds(1));
        TPPPaperlessTransferToFragment to = (TPPPaperlessTransferToFragment) Screens.mainScreen(activity);
        String[] payee = {"00160", "9", "56789", "ヤマダタロウ", "3000"};
        EditText[] fields = {to.mBinding.editText1, to.mBinding.editText4, to.mBinding.editText2, to.mBinding.editText5, to.mBinding.editText3};
        for (int i = 0; i < fields.length; i++) {
            Screens.type(fields[i], payee[i]);
        }
        to.mBinding.editText3.clearFocus();
        Screens.tap(to.mBinding.nextButton);
        TPPPaperlessTransferFromFragment payer = (TPPPaperlessTransferFromFragment) Screens.mainScreen(activity);
        Screens.type(payer.mBinding.nameEditText, "ヤマダハナコ");
        payer.mBinding.nameEditText.clearFocus();
        Screens.tap(payer.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).toString(), Screens.visibleTexts(activity).containsAll(java.util.List.of(
                activity.getString(R.string.repetitive_preventing_dialog_title),
                activity.getString(R.string.dialog_repetitive_preventing_button_stop_paying),
                activity.getString(R.string.dialog_repetitive_preventing_button_continue_to_pay))));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.dialog_repetitive_preventing_button_continue_to_pay)));
        assertEquals(R.id.tppPaperlessTransferHistoryDetailFragment, Screens.currentDestination(activity).getId());
    }

    /** A paperless transfer paid, its reception left by the bottom bar's Home then Remit: a second one shows and pays its own amount. */
    @Test
    public void secondPaperlessTransferAfterTheBottomBar() throws Exception {
        server.customers().get(0).accounts.get(0).fidoRegistered = true;
        Activity activity = Screens.launchSignedIn(server);
        payPaperless(activity, "02150", "7", "13580", "3300", "￥ 3,380");
        Screens.tap(activity.findViewById(R.id.navigation_home));
        Screens.runFor(Duration.ofSeconds(2));
        payPaperless(activity, "00260", "5", "86423", "2750", "￥ 2,830");
        assertTrue(server.routes(bankserver.BillRoutes.class).paperless.values().stream().anyMatch(p -> p.amount == 2750 && p.paid));
    }

    /**
     * A paperless transfer over the balance of an account with an overdraft, authenticated on the QR screen
     * (which takes the taps over the confirm): no to the offered auto financing leaves the confirm, whose QR
     * authentication runs again, and yes pays once.
     */
    @Test
    public void paperlessTransferOverTheBalanceNoThenYes() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.fidoRegistered = true;
        from.overdraftUsed = true;
        from.balance = 6000;
        Activity activity = Screens.launchSignedIn(server);
        toPaperlessConfirm(activity, "01710", "9", "24680", "7420", "￥ 7,500");
        android.view.View qrButton = activity.findViewById(R.id.qr_view);
        Screens.tap(qrButton);
        Screens.runFor(Duration.ofSeconds(2));
        org.junit.Assert.assertThrows(AssertionError.class, () -> Screens.press(Screens.scrolledTo(qrButton)));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.button_text_no)));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(6000, from.balance);
        Screens.approveOnAnotherPhone(activity);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tppPaperlessTransferReceptionFragment, Screens.currentDestination(activity).getId());
        assertEquals(0, from.balance);
        assertEquals(1, server.routes(bankserver.BillRoutes.class).paperless.values().stream().filter(p -> p.paid).count());
    }

    /** The slip sheet's first row from the remit tab, the payee, the payer, the confirm (its account and total) paid to the reception. */
    private static void payPaperless(Activity activity, String symbol, String digit, String number, String amount, String total) {
        toPaperlessConfirm(activity, symbol, digit, number, amount, total);
        Screens.approveOnAnotherPhone(activity);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.tppPaperlessTransferReceptionFragment, Screens.currentDestination(activity).getId());
    }

    /** The slip sheet's first row from the remit tab, the payee, the payer, to the confirm (its account and total). */
    private static void toPaperlessConfirm(Activity activity, String symbol, String digit, String number, String amount, String total) {
        openPayment(activity, 0);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.remit_top_ordinarypay_transaction_first_text)));
        Screens.runFor(Duration.ofSeconds(1));
        TPPPaperlessTransferToFragment to = (TPPPaperlessTransferToFragment) Screens.mainScreen(activity);
        Screens.type(to.mBinding.editText1, symbol);
        Screens.type(to.mBinding.editText4, digit);
        Screens.type(to.mBinding.editText2, number);
        Screens.type(to.mBinding.editText5, "タナカハナコ");
        Screens.type(to.mBinding.editText3, amount);
        to.mBinding.editText3.clearFocus();
        Screens.tap(to.mBinding.nextButton);
        TPPPaperlessTransferFromFragment payer = (TPPPaperlessTransferFromFragment) Screens.mainScreen(activity);
        Screens.type(payer.mBinding.nameEditText, "ヤマダハナコ");
        payer.mBinding.nameEditText.clearFocus();
        Screens.tap(payer.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).toString(), Screens.visibleTexts(activity).containsAll(
                java.util.List.of(symbol + " - " + digit + " - " + number, total)));
    }

    /** The slip sheet's second row leads to the slip payment's confirm, whose check box shows its words. */
    @Test
    public void slipPaymentConfirmCheckBoxHasWords() throws Exception {
        server.customers().get(0).accounts.get(0).fidoRegistered = true;
        Activity activity = Screens.launchSignedIn(server);
        openPayment(activity, 0);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.remit_top_ordinarypay_transaction_second_text)));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.ugePaymentConfirmFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.uge_payment_confirm_check_box)));
    }

    /** The remit page of the remit tab, then the row of its list of payments. */
    private static void openPayment(Activity activity, int position) {
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        // The remit page of the tab (its first radio; another test may have left the tab on another page).
        Screens.tap(((RemitTopMainFragment) Screens.mainScreen(activity)).getBinding().radioFirst);
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(Screens.row(activity, R.id.list_various_payment_area, position));
    }

    /** The public-money QR payment's important matters: their check area, then "next". */
    private static void agreeToTheImportantMatters(Activity activity) {
        assertEquals(R.id.publicMoneyQRImportantsConfirmFragment, Screens.currentDestination(activity).getId());
        PublicMoneyQRImportantsConfirmFragment matters = (PublicMoneyQRImportantsConfirmFragment) Screens.mainScreen(activity);
        Screens.tap(((app.binding.PublicMoneyQRImportantsConfirmBinding2) matters.mBinding).mRootLayout);
        Screens.tap(matters.mBinding.confirmButton);
    }

    /**
     * From the QR reader's guide: the reader, the slip's code read (the camera is the phone's: its
     * text is handed to the screen's reader callback), the payment confirmed with the
     * authentication app on another phone (its QR code).
     */
    private static void payTaxBill(Activity activity, bankserver.BillRoutes.TaxBill bill) {
        Screens.tap(((PublicMoneyQRUseGuideFragment) Screens.mainScreen(activity)).mBinding.button);
        readTaxQr(activity, bill);
        assertEquals(R.id.publicMoneyQRPaymentConfirmFragment, Screens.currentDestination(activity).getId());
        // The amount in yen, the tax office and the tax, each with its code in brackets.
        assertTrue(Screens.visibleTexts(activity).toString(), Screens.visibleTexts(activity).containsAll(java.util.List.of(
                String.format("￥ %,d", bill.amount), bill.groupName + "（" + bill.groupNumber + "）",
                bill.taxItemName + "（" + bill.supplyPart + "）")));
        Screens.approveOnAnotherPhone(activity);
    }

    /** The reader shows the slip's code: its text handed to the screen's reader callback. */
    private static void readTaxQr(Activity activity, bankserver.BillRoutes.TaxBill bill) {
        ((PublicMoneyQRScanFragment) Screens.mainScreen(activity)).barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(bill.qrCode(), null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        Screens.runFor(Duration.ofSeconds(2));
    }

    /**
     * A new device registered with the teller tablet's QR code: at the account form "QR code", its
     * guide's "read", the code that the counter's tablet shows read (the camera is the phone's: its
     * text is handed to the screen's reader callback; first an expired one, whose own dialog's OK
     * leads back to the account form), the account it stands for shown to confirm,
     * the bank's sign-in in the browser and back: the app takes the account's tokens and asks for
     * the kind of login; the new PIN (twice), the offer of biometric sign-in accepted, and the home
     * shows the account's balance from the server.
     */
    @Test
    public void registerWithTheTellerTabletQrCode() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        bankserver.BillRoutes.TellerTicket tablet = server.routes(bankserver.BillRoutes.class).tellerTablet(account);
        Screens.giveCamera();
        Screens.newDevice();

        Activity activity = Screens.launch(MainActivity.class);
        Screens.toTheAccountForm(activity);
        // The account form's QR code button.
        Screens.tap(((RegisterFragment) Screens.mainScreen(activity)).binding.dateClearIcon);
        Screens.tap(((TellerTabletQRCodeIntroduceFragment) Screens.mainScreen(activity)).mBinding.qrReadButton);
        Screens.runFor(Duration.ofSeconds(1));
        // A code the tablet showed too long ago: the screen's own dialog says it expired.
        bankserver.BillRoutes.TellerTicket old = server.routes(bankserver.BillRoutes.class).tellerTablet(account);
        old.shownMinutesAgo(11);
        ((TellerTabletQRCodeFragment) Screens.mainScreen(activity)).barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(old.qrCode(), null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(activity.getString(R.string.dialog_title_qrcode_expires_in_error),
                activity.getString(R.string.msg_reg_02_02_error_002))));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_ok)));
        // Its OK leads back to the account form, whose QR code button opens the reader again.
        Screens.tap(((RegisterFragment) Screens.mainScreen(activity)).binding.dateClearIcon);
        Screens.tap(((TellerTabletQRCodeIntroduceFragment) Screens.mainScreen(activity)).mBinding.qrReadButton);
        Screens.runFor(Duration.ofSeconds(1));
        ((TellerTabletQRCodeFragment) Screens.mainScreen(activity)).barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(tablet.qrCode(), null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tellerTabletContentConfirmFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(account.owner.nameKana, "1985年4月1日")));

        Screens.tap(((TellerTabletContentConfirmFragment) Screens.mainScreen(activity)).mBinding.nextButton);
        activity = Screens.signInInTheBrowser(activity);
        Screens.runFor(Duration.ofSeconds(3));
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.login_type_pin_code));
        assertEquals(R.id.pinCodeFragment, Screens.currentDestination(activity).getId());
        for (int round = 0; round < 2; round++) {
            Screens.typePin(activity);
            Screens.runFor(Duration.ofSeconds(1));
        }
        assertTrue(Screens.tapShownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        Screens.runFor(Duration.ofSeconds(4));
        assertTrue(Screens.visibleTexts(activity).contains(String.format("￥ %,d", account.balance)));
    }
}
