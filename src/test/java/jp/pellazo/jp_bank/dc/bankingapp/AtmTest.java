package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeAuthAppFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;

/** The ATM part: the daily ATM withdrawal limit in the settings, cardless ATM use by QR code, biometric ATM use. */
@RunWith(RobolectricTestRunner.class)
public class AtmTest extends SignedInTest {

    /**
     * Settings (side menu), "ATMお引き出し限度額", the account, a lower limit typed in, "next": the
     * bank keeps the lower limit (lowering needs no authentication app) and the list, loaded
     * again, shows it.
     */
    @Test
    public void lowerTheAtmWithdrawalLimit() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "ATMお引き出し限度額");
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.atmWithdrawalLimitedAccountListFragment, settingDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains("500000"));

        RecyclerView accounts = activity.findViewById(R.id.list_account_select);
        Screens.tap(accounts.findViewHolderForAdapterPosition(0).itemView);
        ATMWithdrawalLimitChangeFragment change = (ATMWithdrawalLimitChangeFragment) settingScreen(activity);
        assertTrue(Screens.visibleTexts(activity).contains("￥ 500,000"));

        // The new limit is typed in; leaving the field checks it and enables "next".
        EditText amount = change.mBinding.amountInput;
        // A finger taps the field, so the window is in touch mode (Robolectric's window manager
        // does not report the mode back to the window) and leaving the field does not give the
        // focus back to it.
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(amount, "mAttachInfo");
        org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mInTouchMode", true);
        amount.requestFocus();
        amount.setText("50000");
        amount.clearFocus();
        Screens.runFor(Duration.ofMillis(200));
        assertTrue(change.mBinding.nextButton.isEnabled());
        Screens.tap(change.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(1));

        assertEquals(R.id.atmWithdrawalLimitedAccountListFragment, settingDestination(activity));
        assertEquals(50000, bankserver.AtmRoutes.limit(account));
        assertTrue(Screens.visibleTexts(activity).contains("50000"));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals(activity.getString(R.string.msg_set_04_01_info_001),
                ((android.widget.TextView) toast.getView().findViewById(R.id.lbl_account_deleted_text)).getText().toString());
    }

    /**
     * The limit is raised (from 30000 to 90000, within the app's highest of 100000): "next" leads to the authentication
     * screen; authenticating with the app on another phone (the QR code) and "authenticated"
     * changes it on the server, and the list, loaded again, shows it.
     */
    @Test
    public void raiseTheAtmWithdrawalLimit() throws Exception {
        // The server signs in the customer's first account that has no sign-in yet (another test
        // may have taken one): each starts at 30000 with the authentication app registered.
        java.util.List<bankserver.BankServer.Account> all = server.customers().get(0).accounts;
        for (bankserver.BankServer.Account each : all) {
            each.fidoRegistered = true;
            bankserver.AtmRoutes.setLimit(each, 30000);
        }
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "ATMお引き出し限度額");
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(activity).contains("30000"));
        RecyclerView accounts = activity.findViewById(R.id.list_account_select);
        Screens.tap(accounts.findViewHolderForAdapterPosition(0).itemView);
        ATMWithdrawalLimitChangeFragment change = (ATMWithdrawalLimitChangeFragment) settingScreen(activity);

        EditText amount = change.mBinding.amountInput;
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(amount, "mAttachInfo");
        org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mInTouchMode", true);
        amount.requestFocus();
        amount.setText("90000");
        amount.clearFocus();
        Screens.runFor(Duration.ofMillis(200));
        Screens.tap(change.mBinding.nextButton);
        assertEquals(R.id.atmWithdrawalLimitChangeAuthAppFragment, settingDestination(activity));

        // Authenticate with the app on another phone: the QR code, then "authenticated".
        ATMWithdrawalLimitChangeAuthAppFragment auth = (ATMWithdrawalLimitChangeAuthAppFragment) settingScreen(activity);
        Screens.tap(auth.mBinding.layoutA);
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(1));

        assertEquals(R.id.atmWithdrawalLimitedAccountListFragment, settingDestination(activity));
        assertEquals(90000, bankserver.AtmRoutes.limit(all.get(0)) + bankserver.AtmRoutes.limit(all.get(1)) - 30000);
        assertTrue(Screens.visibleTexts(activity).contains("90000"));
    }

    /**
     * The remit tab's ATM page: the first time its guide, "read the QR code", the ATM's QR code of a
     * withdrawal of 10000 yen read (the camera is the phone's: its text is handed to the page's
     * reader callback), the authentication app on another phone (the QR code, "authenticated"),
     * then "send" the code: the ATM pays out, the balance is lower by the amount.
     */
    @Test
    public void withdrawCashWithTheQrCode() throws Exception {
        java.util.List<bankserver.BankServer.Account> all = server.customers().get(0).accounts;
        for (bankserver.BankServer.Account each : all) {
            each.fidoRegistered = true;
        }
        long before = all.get(0).balance + all.get(1).balance;
        org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.CAMERA);
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());

        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment) Screens.mainScreen(activity)).mBinding.radioThird);
        assertEquals(R.id.atmTransactionInitialFragment, Screens.currentDestination(activity).getId());
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionInitialFragment) Screens.mainScreen(activity)).mBinding.rightButton);
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        // The ATM page, with the ATM tab marked (not the remit tab).
        app.binding.RemitTopMainBinding tabs = ((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment) Screens.mainScreen(activity)).mBinding;
        assertTrue(tabs.radioThird.isChecked() && !tabs.radioFirst.isChecked());

        // The ATM's code: 105 characters of the ATM's data, "01" (withdrawal), the amount in 8 digits.
        String code = "0".repeat(17) + "1234567890".repeat(8) + "12345678" + "01" + "00010000";
        app.remit.handlers.AtmTransactionQrFragment reader = null;
        for (Fragment each : Screens.mainScreen(activity).getChildFragmentManager().getFragments()) {
            if (each instanceof app.remit.handlers.AtmTransactionQrFragment) {
                reader = (app.remit.handlers.AtmTransactionQrFragment) each;
            }
        }
        reader.barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.atmTransactionAuthAppFragment, Screens.currentDestination(activity).getId());

        jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment auth =
                (jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionAuthAppFragment) Screens.mainScreen(activity);
        Screens.tap(auth.mBinding.qrCodeLayout);
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.atmTransactionQRCodeRequestFragment, Screens.currentDestination(activity).getId());

        jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment send =
                (jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionQRCodeRequestFragment) Screens.mainScreen(activity);
        Screens.tap(send.mBinding.submitButton);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(before - 10000, all.get(0).balance + all.get(1).balance);
        assertTrue(bankserver.AtmRoutes.acceptedCodes().contains(code.substring(17, 105)));
        // The header's back: the app starts again at the remit tab.
        Screens.tap(send.mBinding.qrImage);
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(app.home.HomeTab.RETURN_REMIT_TAB.getValue(), app.text.format.AppState.INSTANCE.getLastScreen());
    }

    /**
     * A cardless withdrawal while the authentication app's registration has ended: the remit tab's
     * own dialog says so. Registered again, over the day's limit (5000 yen, the ATM asks 10000):
     * the bank refuses it and its error shows on the remit tab, in place of the authentication app.
     */
    @Test
    public void withdrawalOverTheDaysLimitShowsTheBanksError() throws Exception {
        for (bankserver.BankServer.Account each : server.customers().get(0).accounts) {
            each.fidoRegistered = true;
            bankserver.AtmRoutes.setLimit(each, 5000);
        }
        Screens.giveCamera();
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment) Screens.mainScreen(activity)).mBinding.radioThird);
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.ATMTransactionInitialFragment) Screens.mainScreen(activity)).mBinding.rightButton);

        String code = "0".repeat(17) + "1234567890".repeat(8) + "12345678" + "01" + "00010000";
        // The registration with the authentication app ended (in that app) before the first read.
        server.customers().get(0).accounts.forEach(each -> each.fidoRegistered = false);
        for (int round = 0; round < 2; round++) {
            for (Fragment each : Screens.mainScreen(activity).getChildFragmentManager().getFragments()) {
                if (each instanceof app.remit.handlers.AtmTransactionQrFragment) {
                    ((app.remit.handlers.AtmTransactionQrFragment) each).barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                            new com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
                }
            }
            Screens.runFor(Duration.ofSeconds(2));
            if (round == 0) {
                assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(activity.getString(R.string.dialog_title_fido_unregistered_error),
                        activity.getString(R.string.msg_atm_02_01_error_002))));
                assertTrue(Screens.tapShownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_ok)));
                server.customers().get(0).accounts.forEach(each -> each.fidoRegistered = true);
            }
        }

        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        java.util.List<String> texts = Screens.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("エラー", "入力内容に誤りがあります。ご確認ください。（INPUT_MUST_ERROR）")));
        assertFalse(texts.contains(activity.getString(R.string.dialog_title_camera_error)));
    }

    /**
     * Side menu "ATM生体認証": the account's biometric ATM use (not used), "apply", the
     * authentication app (on this phone) started with the request and back to the app: the bank
     * keeps the account's biometric ATM use, the finish screen follows; "ATM menu" leads back to
     * the menu, which shows the account in use.
     */
    @Test
    public void applyForBiometricAtmUse() throws Exception {
        java.util.List<bankserver.BankServer.Account> all = server.customers().get(0).accounts;
        MainActivity activity = toTheBioMenu(false);
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment) Screens.mainScreen(activity)).mBinding.applyButton);
        assertEquals(R.id.atmBioUseApplyFragment, Screens.currentDestination(activity).getId());

        assertEquals("jp.pellazo.jp_bank.FIDOapp", Screens.approveInAuthApp(activity).getPackage());
        assertEquals(R.id.atmBioUseApplyFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.showsProcessing(activity));
        assertEquals(1, all.stream().filter(each -> bankserver.AtmRoutes.biometricStatus(each).equals("1")).count());

        // "ATM menu": the menu, entered again, shows the account in use, with "repeal".
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioUseApplyFinishFragment) Screens.mainScreen(activity)).mBinding.atmMenuButton);
        Screens.runFor(Duration.ofSeconds(2));
        jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment menu =
                (jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment) Screens.mainScreen(activity);
        assertEquals("1", menu.mViewModel.getStatusCode().getValue());
        assertEquals(android.view.View.VISIBLE, menu.mBinding.repealButton.getVisibility());
    }


    /** Biometric ATM apply with the authentication app not registered: the error dialog's OK opens the app's page in the store. */
    @Test
    public void bioApplyWithoutTheAuthAppOpensTheStore() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 11);
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment) Screens.mainScreen(activity)).mBinding.applyButton);
        Screens.tap(((android.view.ViewGroup) Screens.mainScreen(activity).getChildFragmentManager().getFragments().get(0).getView()).getChildAt(0));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.dialog_title_fido_uninstall_error)));
        assertTrue(Screens.tapShownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_ok)));
        android.content.Intent store = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=jp.pellazo.jp_bank.FIDOapp", store.getDataString());
    }

    /**
     * Side menu "ATM生体認証" of accounts in biometric ATM use (applied in an earlier session, so the
     * sign-in's accounts carry it): "repeal", the authentication app (on this phone) started with
     * the request and back to the app: the bank ends the signed-in account's biometric ATM use, the
     * finish screen follows.
     */
    @Test
    public void repealBiometricAtmUse() throws Exception {
        java.util.List<bankserver.BankServer.Account> all = server.customers().get(0).accounts;
        MainActivity activity = toTheBioMenu(true);
        jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment menu =
                (jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment) Screens.mainScreen(activity);
        assertEquals("1", menu.mViewModel.getStatusCode().getValue());
        assertEquals(android.view.View.VISIBLE, menu.mBinding.repealButton.getVisibility());
        Screens.tap(menu.mBinding.repealButton);
        assertEquals(R.id.atmBioUseRepealFragment, Screens.currentDestination(activity).getId());

        assertEquals("jp.pellazo.jp_bank.FIDOapp", Screens.approveInAuthApp(activity).getPackage());
        assertEquals(R.id.atmBioUseRepealFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.showsProcessing(activity));
        assertEquals(1, all.stream().filter(each -> bankserver.AtmRoutes.biometricStatus(each).equals("2")).count());
    }

    /**
     * Side menu "ATM生体認証" of accounts in biometric ATM use: "start", the authentication app (on
     * this phone) and back: the bank starts the biometric ATM transaction, the finish screen
     * follows; "to transaction end", "end" and "yes": the bank ends it, the end's finish screen
     * follows.
     */
    @Test
    public void startAndEndBiometricAtmTransaction() throws Exception {
        java.util.List<bankserver.BankServer.Account> all = server.customers().get(0).accounts;
        MainActivity activity = toTheBioMenu(true);
        android.widget.Button start = ((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment) Screens.mainScreen(activity)).mBinding.startButton;
        assertEquals(android.view.View.VISIBLE, start.getVisibility());
        Screens.tap(start);
        assertEquals(R.id.atmBioTransactionStartFragment, Screens.currentDestination(activity).getId());

        assertEquals("jp.pellazo.jp_bank.FIDOapp", Screens.approveInAuthApp(activity).getPackage());
        assertEquals(R.id.atmBioTransactionStartFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.showsProcessing(activity));
        assertEquals(1, all.stream().filter(each -> bankserver.AtmRoutes.transactionEnd(each) != null).count());

        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionStartFinishFragment) Screens.mainScreen(activity)).mBinding.btnToTransactionEnd);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.atmBioTransactionEndFragment, Screens.currentDestination(activity).getId());
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioTransactionEndFragment) Screens.mainScreen(activity)).mBinding.closeButton);
        assertTrue(Screens.tapShownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.atmBioTransactionEndFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.showsProcessing(activity));
        assertEquals(0, all.stream().filter(each -> bankserver.AtmRoutes.transactionEnd(each) != null).count());
    }

    /**
     * Side menu "ATM生体認証" of accounts in biometric ATM use, "reduce max": the title, the amounts
     * under their words (50 for biometrics); its box checked, 60 (over the 50) shows its row's words,
     * 40 typed, "confirm": "no" keeps the amounts, "yes" lowers it on
     * the server, and the screen, loaded again with the notice, shows it; the header's back leads
     * to the menu.
     */
    @Test
    public void lowerTheBiometricAtmAmount() throws Exception {
        java.util.List<bankserver.BankServer.Account> all = server.customers().get(0).accounts;
        MainActivity activity = toTheBioMenu(true);
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment) Screens.mainScreen(activity)).mBinding.reduceMaxButton);
        assertEquals(R.id.atmReduceMaxAmountFragment, Screens.currentDestination(activity).getId());
        String unit = activity.getString(R.string.atm_reduce_max_amount_ten_thousand_text);
        assertTrue(Screens.visibleTexts(activity).contains("50" + unit));
        // The title, and each current amount under its words: IC card and PIN, biometric, magnetic stripe.
        java.util.List<String> texts = Screens.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.atm_reduce_max_amount_title)) && java.util.Collections.indexOfSubList(texts, java.util.List.of(
                activity.getString(R.string.atm_reduce_max_amount_current_ic_tip), "20" + unit, activity.getString(R.string.atm_reduce_max_amount_current_biometric_authentication),
                "50" + unit, activity.getString(R.string.atm_reduce_max_amount_current_magnetic_stripe), "20" + unit)) >= 0);
        app.cylazo.binding.AbstractATMReduceMaxAmountBinding screen =
                ((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment) Screens.mainScreen(activity)).mBinding;
        Screens.touch(Screens.scrolledTo(screen.chkAfterChangeBiometricAuthentication));
        Screens.type(screen.amountInput, "60");
        Screens.runFor(Duration.ofMillis(100));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.atm_reduce_max_amount_won_text)));
        Screens.type(screen.amountInput, "40");
        for (int answer : new int[] {R.string.button_text_no, R.string.button_text_yes}) {
            Screens.tap(screen.submitButton);
            assertEquals(0, all.stream().filter(each -> bankserver.AtmRoutes.maximumAmounts(each)[0] == 400000).count());
            assertTrue(Screens.tapShownText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(answer)));
        }
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(1, all.stream().filter(each -> bankserver.AtmRoutes.maximumAmounts(each)[0] == 400000).count());
        assertTrue(Screens.visibleTexts(activity).contains("40" + unit));
        assertEquals(activity.getString(R.string.toast_content), ((android.widget.TextView) org.robolectric.shadows.ShadowToast.getLatestToast()
                .getView().findViewById(R.id.lbl_account_deleted_text)).getText().toString());
        Screens.tap(((app.cylazo.binding.ATMReduceMaxAmountFragmentBindingImpl) ((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment)
                Screens.mainScreen(activity)).mBinding).backButton);
        assertEquals(R.id.atmBioMenuFragment, Screens.currentDestination(activity).getId());
    }

    /**
     * "reduce max" of accounts not in biometric ATM use: IC card and PIN 21 (over its 20) shows its
     * row's words; 18 (under the magnetic stripe's 20), "confirm": the words of the refusal under
     * the IC card and PIN row, no dialog, the amounts as they were; the magnetic stripe's 27 its
     * row's words.
     */
    @Test
    public void refusedBiometricAtmAmountShowsItsWords() throws Exception {
        MainActivity activity = toTheBioMenu(false);
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMBioMenuFragment) Screens.mainScreen(activity)).mBinding.reduceMaxButton);
        app.cylazo.binding.AbstractATMReduceMaxAmountBinding screen =
                ((jp.pellazo.jp_bank.dc.bankingapp.cylazo.ui.ATMReduceMaxAmountFragment) Screens.mainScreen(activity)).mBinding;
        Screens.touch(Screens.scrolledTo(screen.chkAfterChangeIcTip));
        Screens.type(screen.limitInput, "21");
        Screens.runFor(Duration.ofMillis(100));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.atm_reduce_max_amount_maximum_text)));
        Screens.type(screen.limitInput, "18");
        Screens.tap(screen.submitButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.atm_reduce_max_amount_error_2)));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        for (bankserver.BankServer.Account each : server.customers().get(0).accounts) {
            assertEquals(200000, bankserver.AtmRoutes.maximumAmounts(each)[1]);
        }
        // The magnetic stripe's 27, over the IC card's 20: the row's own words.
        Screens.touch(screen.chkAfterChangeMagneticStripe);
        Screens.type(screen.confirmInput, "27");
        Screens.runFor(Duration.ofMillis(100));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.atm_reduce_max_amount_error_text)));
    }

    /**
     * The customer's accounts registered with the authentication app (and, if inUse, in biometric
     * ATM use already), signed in, side menu "ATM生体認証": the biometric ATM menu.
     */
    private MainActivity toTheBioMenu(boolean inUse) throws Exception {
        for (bankserver.BankServer.Account each : server.customers().get(0).accounts) {
            each.fidoRegistered = true;
            if (inUse) {
                bankserver.AtmRoutes.setBiometricStatus(each, bankserver.AtmRoutes.BIOMETRIC_IN_USE);
            }
        }
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 11);
        Screens.runDrawing(activity, Duration.ofSeconds(2));
        assertEquals(R.id.atmBioMenuFragment, Screens.currentDestination(activity).getId());
        return activity;
    }

    /**
     * The account (not registered with the authentication app) from the side menu's account
     * information: "change", "住所" and "OK" lead to the authentication app's install guide;
     * "install" opens the app's page in the store (where it is installed and registered), and
     * "close" leads back to the account.
     */
    @Test
    public void installTheAuthenticationApp() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 0);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment) Screens.mainScreen(activity)).mRecyclerView.getChildAt(0));
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment) Screens.mainScreen(activity)).binding.addButton);
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapText(sheet.findViewById(R.id.address_tel_change_recycle_view), "住所");
        assertTrue(Screens.tapShownText(sheet, activity.getString(R.string.ok)));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.fidoAuthenticationInstallFragment, Screens.currentDestination(activity).getId());

        jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment install =
                (jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoAuthenticationInstallFragment) Screens.mainScreen(activity);
        Screens.tap(install.mBinding.installButton);
        android.content.Intent store = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=jp.pellazo.jp_bank.FIDOapp", store.getDataString());
        Screens.tap(install.mBinding.secondImage);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.accountInfoManagementFragment, Screens.currentDestination(activity).getId());
    }

    /**
     * The remit tab, first opened for an account not registered with the authentication app,
     * shows the guide to install it: "install" opens the app's page in the store, and "OK" leads
     * back to the remit tab, which then sets up its pages.
     */
    @Test
    public void installTipsFromTheRemitTab() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.fidoInstallTipsFragment, Screens.currentDestination(activity).getId());

        jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FidoInstallTipsFragment tips =
                (jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FidoInstallTipsFragment) Screens.mainScreen(activity);
        Screens.tap(tips.mBinding.contentLayout);
        android.content.Intent store = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=jp.pellazo.jp_bank.FIDOapp", store.getDataString());
        Screens.tap(tips.mBinding.installButton);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        assertNotNull(((jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment) Screens.mainScreen(activity)).mViewPager.getAdapter());
    }

    /** The bottom bar's Home from the remit tab's install guide leads to the home, its tab marked. */
    @Test
    public void homeFromTheInstallTips() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.fidoInstallTipsFragment, Screens.currentDestination(activity).getId());

        Screens.tap(activity.findViewById(R.id.navigation_home));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        assertEquals(R.id.navigation_home, HomeTest.markedTab(activity));
    }

    /** The settings' own nav host (SettingFragment's). */
    private static NavHostFragment settingHost(Activity activity) {
        return (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .findFragmentById(R.id.setting_fragment_view);
    }

    private static int settingDestination(Activity activity) {
        return settingHost(activity).getNavController().getCurrentDestination().getId();
    }

    private static Fragment settingScreen(Activity activity) {
        return settingHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

}
