package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.webkit.WebView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import app.binding.UgePaymentConfirmBinding2;
import app.camera.fragments.TimeoutReadErrorFragment;
import app.dialog2.BaseWebViewFragment;
import app.recog.TemplateLoader;
import app.scan.ActivityHolder;
import app.scan.CardScanner;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.MPPPageTransferTotalConfirmSingleFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAccountNoConfirmGeneralDTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountChangeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmGeneralFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentAmountConfirmMTFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentExtraDataConfirmDT0040Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentTotalConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.UGEPaymentUseGuideFragment;
import jp.solraria.md.jpost.SlipInView;
import jp.solraria.md.jpostlib.CameraActivity;

/** The passbook-less account (DortaRia, the side menu's 通帳レス口座) and the document scan's recognition camera. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends SignedInTest {

    /** The payment screen that opened the camera. */
    private Activity payment;

    /**
     * The side menu's passbook-less account: the guide, the account selection, the terms, the
     * password of the internet banking and the finish screen with the bank's reception number; the
     * bank holds the account as passbook-less, with the password.
     */
    @Test
    public void passbooklessAccount() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 10);
        Screens.runFor(Duration.ofSeconds(2));
        // The guide: its page loaded, its button (the link jpbankapp://ToDortaRiaTop) tapped.
        WebView guide = ((BaseWebViewFragment) Screens.shownIn(activity, R.id.no_passbook_fragment_view)).mWebView;
        Screens.tapLink(guide, "jpbankapp://ToDortaRiaTop");
        Screens.runFor(Duration.ofSeconds(2));
        // The account selection: the first account, then "change".
        DortaRiaSelectAccountFragment select =
                (DortaRiaSelectAccountFragment) Screens.shownIn(activity, R.id.no_passbook_fragment_view);
        Screens.tap(select.mBinding.accountList.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(select.mBinding.changeButton);
        // The terms: loaded (Robolectric's WebView loads nothing, so the test reports the page finished), agreed.
        BaseWebViewFragment terms = (BaseWebViewFragment) Screens.shownIn(activity, R.id.no_passbook_fragment_view);
        shadowOf(terms.mWebView).getWebViewClient().onPageFinished(terms.mWebView, "about:blank");
        Screens.runFor(Duration.ofMillis(500));
        Screens.tap(terms.mBinding.retryButton);
        Screens.runFor(Duration.ofSeconds(1));
        // The password of the internet banking, twice; "change", then "agree" in the dialog.
        DortaRiaPasswordFragment password =
                (DortaRiaPasswordFragment) Screens.shownIn(activity, R.id.no_passbook_flow_view);
        Screens.type(password.mPasswordEdt, "Passw0rd12");
        Screens.type(password.mConfirmPasswordEdt, "Passw0rd12");
        Screens.runFor(Duration.ofMillis(500));
        Screens.tap(password.mBinding.submitButton);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.confirm_dialog_agree_btn)));
        Screens.runFor(Duration.ofSeconds(2));

        // The finish screen shows the bank's reception; the bank holds the account as passbook-less.
        assertTrue(Screens.shownIn(activity, R.id.no_passbook_flow_view) instanceof DortaRiaFinishFragment);
        bankserver.ScanRoutes.Passbookless record = bankserver.ScanRoutes.passbookless(server.customers().get(0).accounts.get(0));
        assertEquals("Passw0rd12", record.directPassword);
        assertTrue(Screens.visibleTexts(activity).contains("受付番号：" + record.receptionNumber));
    }

    /**
     * A Pay-easy (MPN) slip in front of the camera that the payment's use guide opens: recognised,
     * the bank's inquiry of its lines gives the bill, paid through the Pay-easy screens,
     * authenticated on another phone, to the reception; the bank lowers the account by the bill.
     */
    @Test
    public void mpnSlipScannedIsPaidThroughPayEasy() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        long before = from.balance;
        CameraActivity camera = openPaymentSlipCamera();
        captureTheGasBillsMpnSlip(camera);
        assertTrue(camera.isFinishing());
        payTheScannedGasBill();
        assertTrue(server.routes(bankserver.BillRoutes.class).bills.get(0).paid);
        assertEquals(before - 5280, from.balance);
    }

    /**
     * The payment by a slip (UGE) once its use guide was shown: the guide's camera closed (back)
     * goes back to the remit top; the next payment's confirm opens the camera without the guide,
     * and the slip read there is paid from the confirm.
     */
    @Test
    public void ugePaymentOpensTheCameraWithoutItsUseGuideOnceShown() throws Exception {
        openPaymentSlipCamera().onBackPressed();
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(payment).getId());
        openUgePayment(payment);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.ugePaymentConfirmFragment, Screens.currentDestination(payment).getId());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(payment).getNextStartedActivity()).setup().get();
        Screens.runFor(Duration.ofSeconds(2));
        captureTheGasBillsMpnSlip(camera);
        payTheScannedGasBill();
        assertTrue(server.routes(bankserver.BillRoutes.class).bills.get(0).paid);
    }

    /**
     * The gas company 58021's Pay-easy (MPN) slip in front of the camera, captured: of no template
     * (found by its MPN mark), form id 70 and second id 32, and its two lines (the bill of 5,280 yen,
     * the payee; customer number 1234567890 and confirmation number 123456, as the stand-in bank
     * reads them), with their check digits.
     */
    private static void captureTheGasBillsMpnSlip(CameraActivity camera) throws Exception {
        // The first line's first character lies at the slip's edge, outside the line (the reader drops it).
        SlipInView.show(0, SLIP_CORNERS, "70", "32", " 081105000000100000005280058021000000001",
                "00000000000012345678901234560000000000000000");
        SlipInView.mpnIds("70", "32");
        captureSlip(camera);
        Screens.runFor(Duration.ofSeconds(2));
    }

    /** The scanned gas bill on the Pay-easy total confirm, confirmed and authenticated on another phone: its reception. */
    private void payTheScannedGasBill() {
        assertEquals(R.id.mppPageTransferTotalConfirmSingleFragment, Screens.currentDestination(payment).getId());
        Screens.tap(((MPPPageTransferTotalConfirmSingleFragment) Screens.mainScreen(payment)).binding.confirmButton);
        assertEquals(R.id.mppPageTransferTotalFinalConfirmFragment, Screens.currentDestination(payment).getId());
        // The final confirm: the bill's amount, the charge (none) and the total, the paying account and the date.
        java.util.List<String> texts = Screens.visibleTexts(payment);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("￥5,280", "￥0")));
        assertEquals(2, java.util.Collections.frequency(texts, "￥5,280"));
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\d{5} - \\d+")) && texts.stream().anyMatch(t -> t.matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d.*")));
        Screens.approveOnAnotherPhone(payment);
        assertEquals(R.id.mppPageTransferReceptionFragment, Screens.currentDestination(payment).getId());
        // The reception: the amount and the number the bank paid it under.
        String paidUnder = server.routes(bankserver.BillRoutes.class).payments.get(0).processingNumber;
        assertTrue(Screens.visibleTexts(payment).toString(), Screens.visibleTexts(payment).containsAll(java.util.List.of("￥5,280", "受付番号：" + paidUnder)));
    }

    /**
     * The document scan of a payment slip: the phone's camera (its frames handed to the scan's
     * analyzer, as CameraX does on a phone) shows a page the recognition engine (the stand-in)
     * recognises nothing on (its templates loaded); after the guide and the scan's time-out (30 s) the read error
     * offers cancel and re-read; cancel is handed back to the payment, which returns to the remit top.
     */
    @Test
    public void paymentSlipScanEndsOnTheReadError() throws Exception {
        CameraActivity camera = openPaymentSlipCamera();
        assertTrue(TemplateLoader.getInstance().featuresLoaded);
        assertNotNull(camera.engineHolder);
        camera.analyzer.analyze(new YuvFrame(1280, 720));
        Screens.runFor(Duration.ofSeconds(1));
        // The first guide message shows while the camera looks for a slip.
        assertTrue(Screens.visibleTexts(camera).contains(camera.getString(R.string.guide_message1_01)));
        Screens.runFor(Duration.ofSeconds(30));
        assertTrue(camera.resultFragment instanceof TimeoutReadErrorFragment);
        assertTrue(Screens.visibleTexts(camera).contains(camera.getString(R.string.dialog_title_timeout_error)));
        // Cancel: the camera closes and hands the cancel back to the payment, which goes back to the remit top.
        Screens.tap(camera.findViewById(R.id.cancel_read_error_button));
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(camera.isFinishing());
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(payment).getId());
    }

    /**
     * A slip found in the frame (the first template's form, its corners; the stand-in engine set by
     * the test) but whose fields give no characters: three matching frames take the capture, the
     * photo goes through the recognition and ends on the read error; re-read starts the detection
     * again, the next capture ends on the read error again, and cancel closes the camera.
     */
    @Test
    public void slipFoundButNotReadableEndsOnTheReadErrorAfterTheCapture() throws Exception {
        CameraActivity camera = openPaymentSlipCamera();
        SlipInView.show(1, SLIP_CORNERS);
        captureSlip(camera);
        assertNotNull(camera.errorFragment);
        assertTrue(Screens.visibleTexts(camera).containsAll(java.util.List.of(camera.getString(R.string.read_error_title),
                camera.getString(R.string.read_error_message))));
        assertTrue(camera.errorFragment.isAdded());
        // Re-read: the read error goes, the detection starts again on a new analyzer.
        CardScanner first = camera.analyzer;
        Screens.tap(camera.findViewById(R.id.reread_read_error_button));
        Screens.runFor(Duration.ofSeconds(2));
        assertNull(camera.errorFragment);
        assertFalse(camera.detectionLocked);
        assertNotSame(first, camera.analyzer);
        captureSlip(camera);
        assertTrue(camera.errorFragment.isAdded());
        Screens.tap(camera.findViewById(R.id.cancel_read_error_button));
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(camera.isFinishing());
    }

    /**
     * A TPI slip (general form 00: its form id, account and amount printed) scanned: the
     * recognition's progress shows, the scan confirm's two points are checked, the account and the
     * amount read are confirmed, the amount changed, the payment authenticated in the
     * authentication app and received by the bank, and its image (CIG) shown from the reception.
     */
    @Test
    public void tpiSlipScannedAndPaid() throws Exception {
        CameraActivity camera = openPaymentSlipCamera();
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        long before = from.balance;
        // Its fields as read: form id 00, the account 00110-9-0123456, the amount (the
        // yen sign read as a backslash) 1,200.
        SlipInView.show(1, PRINTED_SLIP_CORNERS, "00", "0011090123456", "   \\1200");
        java.util.List<CharSequence> progress = new java.util.ArrayList<>();
        camera.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment,
                    android.view.View view, android.os.Bundle state) {
                if (fragment instanceof app.camera.fragments.RecogProgressFragment) {
                    progress.add(((android.widget.TextView) view.findViewById(R.id.recog_message_textview)).getText());
                }
            }
        }, false);
        captureSlip(camera, printedPhoto());
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(progress.contains(camera.getString(R.string.recog_progress)));
        assertTrue(camera.isFinishing());
        confirmTheScan();
        // The account read (symbol, check digit, number), confirmed.
        TPIPaymentAccountNoConfirmGeneralDTFragment account = (TPIPaymentAccountNoConfirmGeneralDTFragment) Screens.mainScreen(payment);
        assertEquals("00110", account.mBinding.popupKanaName.getText().toString());
        assertEquals("9", account.mBinding.popupBranchName.getText().toString());
        assertEquals("0123456", account.mBinding.popupBranchNumber.getText().toString());
        Screens.tap(((app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding2) account.mBinding).mboundView11);
        Screens.runFor(Duration.ofSeconds(1));
        // The amount read, confirmed: the bank's inquiry, then the total confirm.
        TPIPaymentAmountConfirmGeneralFragment amount = (TPIPaymentAmountConfirmGeneralFragment) Screens.mainScreen(payment);
        assertEquals("1200", amount.mBinding.amountEditText.getText().toString().replaceAll("[^0-9]", ""));
        Screens.tap(amount.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        // The total confirm: the payee's account, the amount with the bank's charge (80 yen), the total's label.
        assertTrue(Screens.visibleTexts(payment).containsAll(java.util.List.of("00110 - 0123456 - 9", "￥ 1,280",
                payment.getString(R.string.tpi_payment_total_amount_text))));
        // The amount changed from the total confirm, back on it.
        TPIPaymentTotalConfirmFragment total = (TPIPaymentTotalConfirmFragment) Screens.mainScreen(payment);
        Screens.tap(total.mBinding.layout2);
        TPIPaymentAmountChangeFragment change = (TPIPaymentAmountChangeFragment) Screens.mainScreen(payment);
        assertEquals("1200", change.mBinding.amountInput.getText().toString().replaceAll("[^0-9]", ""));
        Screens.type(change.mBinding.amountInput, "1500");
        Screens.tap(((app.binding.TpiPaymentAmountChangeBinding) change.mBinding).nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tpiPaymentTotalConfirmFragment, Screens.currentDestination(payment).getId());
        assertTrue(Screens.visibleTexts(payment).containsAll(java.util.List.of("00110 - 0123456 - 9", "￥ 1,580", "￥1,500", "￥80")));
        assertEquals(1, footers(payment));
        // Paid through the authentication app: the bank lowers the account by the amount and the
        // charge, to the slip's account; the reception shows them.
        Screens.approveInAuthApp(payment);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tpiPaymentReceptionFragment, Screens.currentDestination(payment).getId());
        assertEquals(before - 1580, from.balance);
        assertTrue(server.routes(bankserver.BillRoutes.class).paperless.values().stream()
                .anyMatch(p -> p.paid && p.amount == 1500 && p.payeeAccount.equals("00110-9-0123456")));
        assertTrue(Screens.visibleTexts(payment).containsAll(java.util.List.of("00110 - 0123456 - 9", "￥ 1,580", "￥1,500", "￥80",
                payment.getString(R.string.tpi_payment_serial_number_text))));
        // The payment's image (CIG) from the reception, as the bank keeps it.
        Screens.tap(((app.binding.TpiPaymentReceptionBinding) androidx.databinding.DataBindingUtil.getBinding(
                Screens.mainScreen(payment).requireView())).helpButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.cigPaymentImageFragment, Screens.currentDestination(payment).getId());
        Bitmap slip = ((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.CIGPaymentImageFragment) Screens.mainScreen(payment))
                .mViewModel.getQrBitmap().getValue();
        assertTrue(slip != null && slip.getWidth() > 0);
    }

    /**
     * A DT slip of form 40/40 (template page-004): its account, amount, commercial data and memo
     * read, confirmed on the DT0040 account, amount and extra data screens, paid through the
     * authentication app; the bank has the payment with the slip's commercial data.
     */
    @Test
    public void dt0040SlipScannedAndPaid() throws Exception {
        // Form 40/40, the account 01490-5-0567890, 6,400 yen, commercial data 1 and 2 (the memo).
        assertEquals(java.util.Map.of("payment_slip_id", "40", "dt_id", "40", "commercial_data_1", "314159265340",
                "commercial_data_2", "000000054321"), payDt0040Slip("000000054321", "40", "40", "0149050567890", "   \\6400", "314159265340", "000000054321"));
    }

    /** A DT slip of form 40/00: its memo, commercial data 1's block, read and sent (as the memo, commercial_data_2). */
    @Test
    public void dt0040Form00SlipScannedAndPaid() throws Exception {
        // Form 40/00, the account 02490-1-0091827, 15,600 yen, commercial data 1.
        assertEquals(java.util.Map.of("payment_slip_id", "40", "dt_id", "00", "commercial_data_2", "261231004812"),
                payDt0040Slip("261231004812", "40", "00", "0249010091827", "  \\15600", "261231004812"));
    }

    /** A DT0040 slip whose scanned account symbol (03100) the screen's next refuses: next off, the refusal in its words. */
    @Test
    public void dt0040SlipOfARefusedSymbol() throws Exception {
        scanPrintedSlip(4, "40", "40", "0310000072345", "   \\6400", "314159265340", "000000054321");
        android.widget.Button next = ((app.binding.TpiAccountNoConfirmBindingImpl) ((TPIPaymentAccountNoConfirmDT0040Fragment) Screens.mainScreen(payment)).mBinding).mboundView10;
        Screens.tap(next);
        assertFalse(next.isEnabled());
        assertTrue(Screens.visibleTexts(payment).contains(payment.getString(R.string.tpi_payment_account_no_confirm_dt_0040_lbl_account_id_error)));
    }

    /** A general slip whose account symbol (03160) next refuses: next off, the refusal in its words; the header's back picture leads back to the scan confirm. */
    @Test
    public void generalSlipOfARefusedSymbol() throws Exception {
        scanPrintedSlip(1, "00", "0316060246801", "   \\9180");
        app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding2 account = (app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding2)
                ((TPIPaymentAccountNoConfirmGeneralDTFragment) Screens.mainScreen(payment)).mBinding;
        Screens.tap(account.mboundView11);
        assertFalse(account.mboundView11.isEnabled());
        assertTrue(Screens.visibleTexts(payment).contains(payment.getString(R.string.tpi_payment_account_no_confirm_general_dt_lbl_account_id_error)));
        Screens.tap(account.kanaNameValidationMark);
        assertEquals(R.id.tpiPaymentScanConfirmFragment, Screens.currentDestination(payment).getId());
    }

    /** A general slip whose account is read short (four characters): the account confirm opens with its three parts empty. */
    @Test
    public void generalSlipWithAShortAccountText() throws Exception {
        scanPrintedSlip(1, "00", "0011", "   \\1200");
        TPIPaymentAccountNoConfirmGeneralDTFragment account = (TPIPaymentAccountNoConfirmGeneralDTFragment) Screens.mainScreen(payment);
        assertEquals(java.util.List.of("", "", ""), java.util.List.of(account.mBinding.popupKanaName.getText().toString(),
                account.mBinding.popupBranchName.getText().toString(), account.mBinding.popupBranchNumber.getText().toString()));
    }

    /** A DT0040 slip with these fields scanned, its account, amount and memo confirmed, paid: the slip's data the bank has. */
    private java.util.Map<String, String> payDt0040Slip(String memo, String... fields) throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        long before = from.balance;
        long yen = Long.parseLong(fields[3].replaceAll("[^0-9]", ""));
        String account = fields[2];
        scanPrintedSlip(4, fields);
        TPIPaymentAccountNoConfirmDT0040Fragment accountNo = (TPIPaymentAccountNoConfirmDT0040Fragment) Screens.mainScreen(payment);
        assertEquals(java.util.List.of(account.substring(0, 5), account.substring(5, 6), account.substring(6)), java.util.List.of(
                accountNo.mBinding.inputA.getText().toString(), accountNo.mBinding.inputC.getText().toString(), accountNo.mBinding.inputB.getText().toString()));
        Screens.tap(((app.binding.TpiAccountNoConfirmBindingImpl) accountNo.mBinding).mboundView10);
        Screens.runFor(Duration.ofSeconds(1));
        TPIPaymentAmountConfirmDT0040Fragment amount = (TPIPaymentAmountConfirmDT0040Fragment) Screens.mainScreen(payment);
        assertEquals(String.valueOf(yen), amount.mBinding.tpiPaymentAmountEt.getText().toString().replaceAll("[^0-9]", ""));
        Screens.tap(((app.binding.TpiAmountConfirmBinding) amount.mBinding).tpiNextButton);
        Screens.runFor(Duration.ofSeconds(1));
        // The extra data confirm: the memo read, next: the bank's inquiry.
        TPIPaymentExtraDataConfirmDT0040Fragment extra = (TPIPaymentExtraDataConfirmDT0040Fragment) Screens.mainScreen(payment);
        assertEquals(memo, extra.mBinding.memoInput.getText().toString());
        Screens.tap(((app.binding.PaymentExtraDataConfirmBinding2) extra.mBinding).nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(payment).toString(), Screens.visibleTexts(payment).containsAll(java.util.List.of(
                account.substring(0, 5) + " - " + account.substring(6) + " - " + account.charAt(5),
                String.format("￥ %,d", yen + 80), String.format("￥%,d", yen), "￥80")));
        Screens.approveInAuthApp(payment);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tpiPaymentReceptionFragment, Screens.currentDestination(payment).getId());
        assertEquals(before - yen - 80, from.balance);
        bankserver.BillRoutes.Paperless paid = paidSlip();
        assertEquals(java.util.List.of(yen, account.substring(0, 5) + "-" + account.charAt(5) + "-" + account.substring(6)),
                java.util.List.of(paid.amount, paid.payeeAccount));
        return paid.slip;
    }

    /**
     * An MT slip (form 20/32): the payee's account and the amount read from its first line,
     * confirmed on the MT amount confirm, paid; the bank has the payment with the slip's two lines.
     */
    @Test
    public void mtSlipScannedAndPaid() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        long before = from.balance;
        // The lines: the account 00740-0246813 and 3,900 yen in the first (its first character at the slip's edge).
        scanPrintedSlip(5, "20", "32", " " + MT_LINE_1, MT_LINE_2);
        TPIPaymentAmountConfirmMTFragment amount = (TPIPaymentAmountConfirmMTFragment) Screens.mainScreen(payment);
        assertEquals("3900", amount.mBinding.editText.getText().toString().replaceAll("[^0-9]", ""));
        Screens.tap(((app.binding.TpiPaymentAmountConfirmBindingImpl) amount.mBinding).nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(payment).toString(), Screens.visibleTexts(payment).containsAll(java.util.List.of("￥ 3,980", "￥3,900")));
        Screens.approveInAuthApp(payment);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tpiPaymentReceptionFragment, Screens.currentDestination(payment).getId());
        assertEquals(before - 3980, from.balance);
        bankserver.BillRoutes.Paperless paid = paidSlip();
        assertEquals(java.util.List.of(3900L, "00740-8-0246813"), java.util.List.of(paid.amount, paid.payeeAccount));
        assertEquals(java.util.Map.of("payment_slip_id", "20", "mt_id", "20", "jpbank_data", MT_LINE_1, "subscriber_use_data", MT_LINE_2), paid.slip);
    }

    /** An MT slip's two lines, with their check characters. */
    private static final String MT_LINE_1 = "010074024681300000003900000000000000009";
    private static final String MT_LINE_2 = "00000000000009876543210120000000000000000004";

    /**
     * A general slip's payee changed on the total confirm: the change screen shows the slip's
     * account, another one typed; the total confirm shows it (one authentication footer) and the
     * bank pays it to the changed payee.
     */
    @Test
    public void tpiPayeeChangedOnTheTotalConfirm() throws Exception {
        scanPrintedSlip(1, "00", "0217060765432", "   \\2300");
        Screens.tap(((app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding2)
                ((TPIPaymentAccountNoConfirmGeneralDTFragment) Screens.mainScreen(payment)).mBinding).mboundView11);
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(((TPIPaymentAmountConfirmGeneralFragment) Screens.mainScreen(payment)).mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(((TPIPaymentTotalConfirmFragment) Screens.mainScreen(payment)).mBinding.layout1);
        TPIPaymentAccountNoChangeFragment change = (TPIPaymentAccountNoChangeFragment) Screens.mainScreen(payment);
        assertEquals(java.util.List.of("02170", "6", "0765432"), java.util.List.of(change.mBinding.accountNumberInput.getText().toString(),
                change.mBinding.branchInput.getText().toString(), change.mBinding.accountNameInput.getText().toString()));
        Screens.type(change.mBinding.accountNumberInput, "02590");
        Screens.type(change.mBinding.branchInput, "4");
        Screens.type(change.mBinding.accountNameInput, "0432109");
        change.mBinding.accountNameInput.clearFocus();
        Screens.tap(((app.binding.TPIPaymentAccountNoChangeBinding2) change.mBinding).nextButton2);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tpiPaymentTotalConfirmFragment, Screens.currentDestination(payment).getId());
        assertTrue(Screens.visibleTexts(payment).toString(), Screens.visibleTexts(payment).containsAll(java.util.List.of("02590 - 0432109 - 4", "￥ 2,380")));
        assertEquals(1, footers(payment));
        Screens.approveInAuthApp(payment);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tpiPaymentReceptionFragment, Screens.currentDestination(payment).getId());
        bankserver.BillRoutes.Paperless paid = paidSlip();
        assertEquals(java.util.List.of(2300L, "02590-4-0432109"), java.util.List.of(paid.amount, paid.payeeAccount));
    }

    /**
     * A general slip over the balance (5,000 yen) of an account with an overdraft: 6,420 yen and the charge
     * (6,500). The bank's answer offers the shortfall's auto financing, agreed in its dialog, which pays the
     * slip; the reception shows the amount lent (1,500 yen).
     */
    @Test
    public void tpiSlipOverTheBalanceAgreedToAutoFinancing() throws Exception {
        bankserver.BankServer.Account from = server.customers().get(0).accounts.get(0);
        from.balance = 5000;
        from.overdraftUsed = true;
        scanPrintedSlip(1, "00", "0253030135792", "   \\6420");
        Screens.tap(((app.binding.TpiPaymentAccountNoConfirmGeneralDtBinding2)
                ((TPIPaymentAccountNoConfirmGeneralDTFragment) Screens.mainScreen(payment)).mBinding).mboundView11);
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(((TPIPaymentAmountConfirmGeneralFragment) Screens.mainScreen(payment)).mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(payment).toString(), Screens.visibleTexts(payment).contains("￥ 6,500"));
        Screens.approveInAuthApp(payment);
        assertEquals(5000, from.balance);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                payment.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.tpiPaymentReceptionFragment, Screens.currentDestination(payment).getId());
        assertEquals(0, from.balance);
        assertTrue(Screens.visibleTexts(payment).toString(), Screens.visibleTexts(payment).contains(
                payment.getString(R.string.tpi_payment_amount_reception_auto_financing_format, "1,500")));
    }

    /** The scan confirm: both points checked, next. */
    /** Opens the payment slip camera, scans a printed slip of the kind with these fields and confirms the scan's check points. */
    private void scanPrintedSlip(int kind, String... fields) throws Exception {
        CameraActivity camera = openPaymentSlipCamera();
        SlipInView.show(kind, PRINTED_SLIP_CORNERS, fields);
        captureSlip(camera, printedPhoto());
        Screens.runFor(Duration.ofSeconds(2));
        confirmTheScan();
    }

    private void confirmTheScan() {
        TPIPaymentScanConfirmFragment scan = (TPIPaymentScanConfirmFragment) Screens.mainScreen(payment);
        assertTrue(Screens.visibleTexts(payment).toString(), Screens.visibleTexts(payment).contains(bankserver.BillRoutes.SCAN_CHECK[0]));
        Screens.tap(Screens.row(payment, R.id.list_check_area, 0));
        Screens.tap(Screens.row(payment, R.id.list_check_area, 1));
        Screens.tap(scan.mBinding.buttonFirst);
        Screens.runFor(Duration.ofSeconds(1));
    }

    /** The authentication footers that the payment's confirm shows. */
    private int footers(Activity activity) {
        return ((android.view.ViewGroup) Screens.mainScreen(activity).requireView().findViewById(R.id.fido_app_area)).getChildCount();
    }

    /** The slip payment the bank holds as paid. */
    private bankserver.BillRoutes.Paperless paidSlip() {
        return server.routes(bankserver.BillRoutes.class).paperless.values().stream().filter(p -> p.paid).findFirst().get();
    }

    /** The printed slip's corners: most of the photo. */
    private static final int[] PRINTED_SLIP_CORNERS = {40, 40, 680, 40, 680, 420, 40, 420};

    /** A photo of a printed page: rows of small black marks on white (as CameraX's capture gives it: JPEG). */
    private static Bitmap printedPhoto() {
        Bitmap photo = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        java.util.Random marks = new java.util.Random(28);
        for (int y = 40; y + 16 < 1080; y += 20) {
            for (int x = 40; x + 10 < 1920; x += 8) {
                if (marks.nextInt(3) > 0) {
                    for (int row = y; row < y + 10; row++) {
                        for (int col = x; col < x + 5; col++) {
                            photo.setPixel(col, row, Color.BLACK);
                        }
                    }
                }
            }
        }
        return photo;
    }

    @After
    public void takeTheSlipAway() {
        SlipInView.clear();
    }

    /** The slip's corners as the engine finds them (a rectangle inside the frame and the photo). */
    private static final int[] SLIP_CORNERS = {100, 100, 600, 100, 600, 400, 100, 400};

    /**
     * Three frames with the slip take the capture; the photo (JPEG, as CameraX's capture gives it)
     * goes to the capture's callback, as CameraX calls it on a phone.
     */
    private static void captureSlip(CameraActivity camera) throws Exception {
        Bitmap photo = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        captureSlip(camera, photo);
    }

    /** The same with the given photo of the slip. */
    private static void captureSlip(CameraActivity camera, Bitmap photo) throws Exception {
        for (int i = 0; i < 3; i++) {
            camera.analyzer.analyze(new YuvFrame(1280, 720));
        }
        assertTrue(camera.detectionLocked);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        new ActivityHolder(camera).onCaptureSuccess(new Photo(jpeg.toByteArray(), 1920, 1080));
        Screens.runFor(Duration.ofSeconds(1));
    }

    /** From the remit tab to the camera that the payment slip's use guide starts, on a phone with a back camera. */
    private CameraActivity openPaymentSlipCamera() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // Output sizes by the HAL's formats: BLOB (JPEG), IMPLEMENTATION_DEFINED (preview), YCbCr_420_888.
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(4000, 3000)).addOutputSize(0x22, new Size(1920, 1080))
                .addOutputSize(0x23, new Size(1280, 720)).build());
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        server.customers().get(0).accounts.get(0).fidoRegistered = true;
        Activity activity = Screens.launchSignedIn(server);
        payment = activity;
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        openUgePayment(activity);
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.uge_payment_use_guide_explain)));
        Screens.tap(((UGEPaymentUseGuideFragment) Screens.mainScreen(activity)).mBinding.nextButton);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Screens.runFor(Duration.ofSeconds(2));
        return camera;
    }

    /** On the remit top: the payment by a slip (its first page's list, first row; "read the slip"), its confirm's check and "next". */
    private static void openUgePayment(Activity activity) {
        Screens.tap(((RemitTopMainFragment) Screens.mainScreen(activity)).getBinding().radioFirst);
        Screens.tap(((RecyclerView) activity.findViewById(R.id.list_various_payment_area)).findViewHolderForAdapterPosition(0).itemView);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.remit_top_ordinarypay_transaction_second_text)));
        Screens.runFor(Duration.ofSeconds(2));
        UGEPaymentConfirmFragment notes = (UGEPaymentConfirmFragment) Screens.mainScreen(activity);
        Screens.tap(((UgePaymentConfirmBinding2) notes.mBinding).mRootLayout);
        Screens.tap(notes.mBinding.submitButton);
    }

    /**
     * A camera frame as CameraX hands it to the analyzer for the format the app asks for
     * (YUV_420_888, the phone held upright: rotation 90): a grey picture in three planes, U and V
     * interleaved in one buffer (pixel stride 2), as most phones give them.
     */
    static final class YuvFrame implements ImageProxy {
        private final int width;
        private final int height;
        private final PlaneProxy[] planes;
        private Rect crop;

        YuvFrame(int width, int height) {
            this.width = width;
            this.height = height;
            this.crop = new Rect(0, 0, width, height);
            ByteBuffer y = ByteBuffer.allocateDirect(width * height);
            while (y.hasRemaining()) {
                y.put((byte) 128);
            }
            ByteBuffer uv = ByteBuffer.allocateDirect(width * height / 2 + 1);
            while (uv.hasRemaining()) {
                uv.put((byte) 128);
            }
            y.clear();
            uv.clear();
            ByteBuffer u = uv.duplicate();
            u.limit(uv.capacity() - 1);
            ByteBuffer v = uv.duplicate();
            v.position(1);
            planes = new PlaneProxy[] {plane(y.slice(), width, 1), plane(u.slice(), width, 2), plane(v.slice(), width, 2)};
        }

        private static PlaneProxy plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return planes; }
        @Override public ImageInfo getImageInfo() { return ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 90, new Matrix(), 0); }
        @Override public android.media.Image getImage() { return null; }
    }

    /** A photo as CameraX's capture gives it: JPEG bytes in one plane, the phone held upright. */
    static final class Photo implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer jpeg;
        private Rect crop;

        Photo(byte[] jpeg, int width, int height) {
            this.jpeg = ByteBuffer.allocateDirect(jpeg.length);
            this.jpeg.put(jpeg).clear();
            this.width = width;
            this.height = height;
            this.crop = new Rect(0, 0, width, height);
        }

        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[] {YuvFrame.plane(jpeg, width, 1)}; }
        @Override public ImageInfo getImageInfo() { return ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 90, new Matrix(), 0); }
        @Override public android.media.Image getImage() { return null; }
    }
}
