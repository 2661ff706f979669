package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRAmountInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRInputAccountIdFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankBranchSearchResultFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankDetailConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankInputInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankTransferFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRRemitHistoryListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRSelectFromHistoryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRServiceIntroduceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTelMailRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRToYuuchoBankFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessRemitInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRValueIDBusinessSelectFragment;
import app.ctr.setting.CtrStopUseDialogFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodeInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRPersonalConfirmCodePublishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailDeleteSelectFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTROneTimePasswordPublishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.CTRTelMailRegistFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;

/**
 * The small transfers by phone number, mail address or account (ことら, the CTR screens), from the
 * home screen of a signed-in customer: the remit tab's CTR page, and the account information's
 * small-transfer settings (the registered phone number or mail address, stopping the service).
 */
@RunWith(RobolectricTestRunner.class)
public class KotoraTest extends SignedInTest {

    /**
     * The CTR page introduces the service to an account that may use it; "start" leads to its
     * terms, read to the end and agreed, the confirmation dialog's "start", and the finish screen
     * with the reception number; the bank records the account's use of the service.
     */
    @Test
    public void startUsingTheService() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        // The customer has registered the authentication app (else the remit tab shows its tips).
        account.fidoRegistered = true;
        account.cotraEntered = false;
        Activity activity = Screens.launchSignedIn(server);
        openCtrPage(activity);
        assertEquals(R.id.ctrServiceIntroduceFragment, ctrPage(activity).getNavController().getCurrentDestination().getId());

        CTRServiceIntroduceFragment introduce = (CTRServiceIntroduceFragment) ctrPage(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment();
        Screens.tap(introduce.mBinding.lnBtnStart);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.ctrStartUseAgreementFragment, Screens.currentDestination(activity).getId());

        agreeAndStart(activity);

        assertEquals(R.id.ctrStartUseFinishFragment, Screens.currentDestination(activity).getId());
        // The bank's first reception of this server, and the account now uses the service.
        assertTrue(Screens.visibleTexts(activity).contains("受付番号：00000001"));
        assertTrue(account.cotraEntered);
    }

    /**
     * A phone number or mail address of the customer's is registered for the account (from the
     * finish screen of starting the service): the registration check, the one-time password
     * sent to the mail address (the stand-in's mailbox, KotoraRoutes.SENT), typed in, and the
     * finish screen; the bank holds the alias.
     */
    @Test
    public void registerAMailAddress() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = false;
        Activity activity = Screens.launchSignedIn(server);
        openCtrPage(activity);
        CTRServiceIntroduceFragment introduce = (CTRServiceIntroduceFragment) ctrPage(activity).getChildFragmentManager()
                .getPrimaryNavigationFragment();
        Screens.tap(introduce.mBinding.lnBtnStart);
        Screens.runFor(Duration.ofSeconds(1));
        agreeAndStart(activity);
        Screens.tap(((CTRStartUseFinishFragment) Screens.mainScreen(activity)).mBinding.primaryButton);
        Screens.runUntil(activity, R.id.ctrRemitParentFragment, Duration.ofSeconds(5));

        // The customer's phone number and mail address may be registered: choose the mail address.
        Fragment select = Screens.shownIn(activity, R.id.ctr_remit_parent_fragment);
        androidx.recyclerview.widget.RecyclerView list = select.getView().findViewById(R.id.list_alternate_sign_area);
        String mail = bankserver.KotoraRoutes.MAIL_ADDRESSES.get(account.owner.id);
        Screens.runFor(Duration.ofSeconds(1));
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        Screens.tapText(list, mail);
        Screens.tap(((app.databinding.CtrTelMailSelectBinding) androidx.databinding.DataBindingUtil.getBinding(select.getView())).selectButton);
        Screens.runFor(Duration.ofSeconds(1));

        // Publish the one-time password (the dialog's "publish"), then type it in.
        CTROneTimePasswordPublishFragment publish = (CTROneTimePasswordPublishFragment) Screens.shownIn(activity, R.id.ctr_remit_parent_fragment);
        Screens.tap(publish.mBinding.cancelButton);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_publish)));
        Screens.runFor(Duration.ofSeconds(1));
        CTROneTimePasswordInputFragment input = (CTROneTimePasswordInputFragment) Screens.shownIn(activity, R.id.ctr_remit_parent_fragment);
        // A wrong password first: the screen shows its own message under the field.
        String sent = bankserver.KotoraRoutes.SENT.get(mail);
        input.mBinding.passwordInput.requestFocus();
        input.mBinding.passwordInput.setText(sent.equals("000000") ? "111111" : "000000");
        input.mBinding.passwordInput.clearFocus();
        Screens.runFor(Duration.ofMillis(200));
        Screens.tap(input.mBinding.firstButton);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(android.view.View.VISIBLE, input.mBinding.messageView.getVisibility());
        input.mBinding.passwordInput.requestFocus();
        input.mBinding.passwordInput.setText(sent);
        input.mBinding.passwordInput.clearFocus();
        Screens.runFor(Duration.ofMillis(200));
        assertTrue(input.mBinding.firstButton.isEnabled());
        Screens.tap(input.mBinding.firstButton);
        Screens.runFor(Duration.ofSeconds(1));

        assertTrue(Screens.shownIn(activity, R.id.ctr_remit_parent_fragment) instanceof CTRTelMailRegistFinishFragment);
        assertTrue(Screens.showsProcessing(activity));
        assertEquals(mail, server.routes(bankserver.KotoraRoutes.class).aliases.get(account.accountId).get(0).alias);
        // The finish lists the account and the alias, measured by its two rows.
        CTRTelMailRegistFinishFragment finish = (CTRTelMailRegistFinishFragment) Screens.shownIn(activity, R.id.ctr_remit_parent_fragment);
        assertEquals(2, finish.mBinding.listView.getChildCount());
        assertTrue(finish.mBinding.listView.getHeight() > 0);
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(activity.getString(R.string.ctr_tel_mail_delete_finish_account_text),
                activity.getString(R.string.ctr_tel_mail_delete_finish_mail_text), app.text.format.FormatUtils.formatDashedCode(account.accountId), mail)));
        // The header's button opens the chat bot over the finish; its close button closes it.
        Screens.tap(finish.mBinding.backImage);
        Screens.runFor(Duration.ofSeconds(1));
        androidx.fragment.app.Fragment chat = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.webview_frame_main);
        assertTrue(chat instanceof app.webview.ChatBotWebViewFragment);
        Screens.tap(chat.getView().findViewById(R.id.closebutton));
        Screens.runFor(Duration.ofSeconds(1));

        // The finish's home button, after the screen's minimum time, starts the app again at its home.
        Screens.tap(finish.mBinding.homeButton);
        Screens.runFor(Duration.ofSeconds(4));
        android.content.Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(app.home.HomeTab.RETURN_CURRENT_BALANCE_TAB.getValue(), app.text.format.AppState.INSTANCE.getLastScreen());
    }

    /**
     * The customer's phone number is registered for the account from the account information (the
     * small transfers' change sheet, "add"): the phone number chosen, the personal confirmation
     * code sent by SMS (the dialog's "publish"; the stand-in's SENT), typed in, "next", and the
     * finish screen; the bank checked the code and holds the alias.
     */
    @Test
    public void registerAPhoneNumberByThePersonalConfirmationCode() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        AccountInfoManagementFragment management = openAccountInformation(activity);
        Screens.tap(management.binding.confirmButton);
        tapSheetItem(activity.getString(R.string.account_info_management_info_add));
        Screens.runFor(Duration.ofSeconds(1));

        Fragment select = Screens.shownIn(activity, R.id.ctr_remit_parent_fragment);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        Screens.tapText(select.getView().findViewById(R.id.list_alternate_sign_area), account.owner.tellNumber);
        Screens.tap(((app.databinding.CtrTelMailSelectBinding) androidx.databinding.DataBindingUtil.getBinding(select.getView())).selectButton);
        Screens.runFor(Duration.ofSeconds(1));

        CTRPersonalConfirmCodePublishFragment publish = (CTRPersonalConfirmCodePublishFragment) Screens.shownIn(activity, R.id.ctr_remit_parent_fragment);
        Screens.tap(publish.mBinding.firstButton);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_publish)));
        Screens.runFor(Duration.ofSeconds(1));
        CTRPersonalConfirmCodeInputFragment input = (CTRPersonalConfirmCodeInputFragment) Screens.shownIn(activity, R.id.ctr_remit_parent_fragment);
        Screens.type(input.mBinding.codeInput, bankserver.KotoraRoutes.SENT.get(account.owner.tellNumber));
        Screens.runFor(Duration.ofMillis(200));
        assertTrue(input.mBinding.confirmButton.isEnabled());
        Screens.tap(input.mBinding.confirmButton);
        Screens.runFor(Duration.ofSeconds(1));

        assertTrue(Screens.shownIn(activity, R.id.ctr_remit_parent_fragment) instanceof CTRTelMailRegistFinishFragment);
        assertEquals(account.owner.tellNumber, server.routes(bankserver.KotoraRoutes.class).aliases.get(account.accountId).get(0).alias);
        // The finish's rows: the account and the phone number.
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(app.text.format.FormatUtils.formatDashedCode(account.accountId), account.owner.tellNumber)));
    }

    /**
     * The account information (the side menu's 口座確認, then the account): the small transfers'
     * change sheet, "stop using" and the confirmation dialog's stop; the finish screen, and the
     * bank no longer counts the account as using the service.
     */
    @Test
    public void stopUsingTheService() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        AccountInfoManagementFragment management = openAccountInformation(activity);

        Screens.tap(management.binding.confirmButton);
        tapSheetItem(activity.getString(R.string.account_info_management_cotora_stop));
        CtrStopUseDialogFragment dialog = (CtrStopUseDialogFragment) management.getParentFragmentManager()
                .findFragmentByTag(CtrStopUseDialogFragment.class.getSimpleName());
        Screens.tap(dialog.binding.nextButton);
        Screens.runUntil(activity, R.id.ctrStopUseFinishFragment, Duration.ofSeconds(5));

        assertEquals(R.id.ctrStopUseFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.showsProcessing(activity));
        assertFalse(account.cotraEntered);
    }

    /**
     * A registered mail address is deleted from the account information (the side menu's
     * 口座確認, then the account): the small transfers' change sheet, "delete", the address
     * chosen, the dialog's "delete", and the finish screen; the bank no longer holds it.
     */
    @Test
    public void deleteAMailAddress() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.KotoraRoutes kotora = server.routes(bankserver.KotoraRoutes.class);
        kotora.register(account.accountId, "2", bankserver.KotoraRoutes.MAIL_ADDRESSES.get(account.owner.id));
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        AccountInfoManagementFragment management = openAccountInformation(activity);

        Screens.tap(management.binding.confirmButton);
        tapSheetItem(activity.getString(R.string.account_info_management_info_delete));
        CTRTelMailDeleteSelectFragment select = (CTRTelMailDeleteSelectFragment) Screens.mainScreen(activity);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        Screens.tapText(select.mBinding.personalList, activity.getString(R.string.ctr_tel_mail_delete_finish_mail_text));
        Screens.tap(select.mBinding.deleteButton);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_delete)));
        Screens.runUntil(activity, R.id.ctrTelMailDeleteFinishFragment, Duration.ofSeconds(5));

        assertEquals(R.id.ctrTelMailDeleteFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(kotora.aliases.get(account.accountId).isEmpty());
    }

    /**
     * Money sent to a mail address from the CTR page (the account uses the service; the receiver
     * registered the address as an alias of his account): the phone/mail transfer screen, the
     * address, amount and name typed in, "next" (the bank names the receiver), the authentication
     * by the app on another phone (the QR code, then "authenticated"), and the finish screen; the
     * bank moves the amount from the account to the receiver's.
     */
    @Test
    public void sendMoneyToAMailAddress() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.BankServer.Account taro = server.customers().get(1).accounts.get(0);
        String mail = bankserver.KotoraRoutes.MAIL_ADDRESSES.get(taro.owner.id);
        server.routes(bankserver.KotoraRoutes.class).register(taro.accountId, "2", mail);
        long balance = account.balance;
        long taroBalance = taro.balance;
        Activity activity = Screens.launchSignedIn(server);
        chooseMethod(activity, 0);
        Screens.runFor(Duration.ofSeconds(2));

        // The mail address (its tab), the amount and the receiver's name in full-width katakana.
        CTRTelMailRemitInputFragment input = (CTRTelMailRemitInputFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.tap(input.mBinding.layout2);
        Screens.type(input.mBinding.mailInputText, mail);
        // An amount over the balance shown is refused on the screen, with its words.
        Screens.type(input.mBinding.getTxtEditRemitteeAmountInput(), String.valueOf(balance + 1));
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.ctr_tel_mail_remit_input_lbl_amount_error_text)));
        Screens.type(input.mBinding.getTxtEditRemitteeAmountInput(), "3000");
        Screens.type(input.mBinding.getTxtRemiteeNameInput(), "ユウチョ\u3000タロウ");
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(input.mBinding.nextButton.isEnabled());
        // The balance fell meanwhile (2,000 left): the bank refuses with its message; paid in again, "next" goes on.
        server.deposit(account.accountId, 2000 - balance, "ATM");
        Screens.tap(input.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains("お支払い口座の残高が不足しているため、送金できません。（BALANCE_SHORTAGE）"));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        server.deposit(account.accountId, balance - 2000, "ATM");
        Screens.tap(input.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRTelMailRemitConfirmFragment);
        assertTrue(Screens.visibleTexts(activity).contains(taro.owner.nameKana));

        // Authenticate with the app on another phone (the QR code), then "authenticated".
        Screens.approveOnAnotherPhone(activity);

        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRTelMailRemitFinishFragment);
        assertTrue(Screens.visibleTexts(activity).contains(mail));
        assertEquals(balance - 3000, account.balance);
        assertEquals(taroBalance + 3000, taro.balance);
    }

    /**
     * Money sent to a phone number from the CTR page (the receiver registered his phone number as
     * an alias of his account): the phone number tab, the number, amount and name, "next" (the
     * bank names the receiver), the authentication by the app on another phone, and the finish
     * screen; the bank moves the amount.
     */
    @Test
    public void sendMoneyToAPhoneNumber() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.BankServer.Account taro = server.customers().get(1).accounts.get(0);
        server.routes(bankserver.KotoraRoutes.class).register(taro.accountId, "1", taro.owner.tellNumber);
        long balance = account.balance;
        Activity activity = Screens.launchSignedIn(server);
        chooseMethod(activity, 0);
        Screens.runFor(Duration.ofSeconds(2));

        CTRTelMailRemitInputFragment input = (CTRTelMailRemitInputFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.tap(input.mBinding.layout1);
        Screens.type(input.mBinding.getTxtTelInput(), taro.owner.tellNumber);
        // Above ¥100,000, within the day's limit that the screen shows (¥500,000).
        Screens.type(input.mBinding.getTxtEditRemitteeAmountInput(), "100001");
        Screens.type(input.mBinding.getTxtRemiteeNameInput(), "ユウチョ\u3000タロウ");
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(input.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRTelMailRemitConfirmFragment);
        Screens.approveOnAnotherPhone(activity);

        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRTelMailRemitFinishFragment);
        assertEquals(balance - 100001, account.balance);
    }

    /** The times help picture of the phone/mail transfer input opens the bank's page of what may be sent a day under its title; its close closes it. */
    @Test
    public void timesHelpOnThePhoneMailSendInput() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        Activity activity = Screens.launchSignedIn(server);
        chooseMethod(activity, 0);
        Screens.runFor(Duration.ofSeconds(2));
        CTRTelMailRemitInputFragment input = (CTRTelMailRemitInputFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.tap(input.mBinding.imageView7);
        app.click.CTRPossibleTimesHelpDialog help = (app.click.CTRPossibleTimesHelpDialog) input.getParentFragmentManager().findFragmentByTag("CTRTelMailRemitInputFragment");
        assertTrue(help.getDialog().isShowing());
        assertTrue(shadowOf(help.mBinding.webView).getLastLoadDataWithBaseURL().data.contains("Times of cotra transfers"));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.ctr_times_dialog_title)));
        android.app.Dialog dialog = help.getDialog();
        assertTrue(Screens.tapShownText(dialog.getWindow().getDecorView(), activity.getString(R.string.close)));
        assertTrue(!dialog.isShowing());
    }

    /**
     * Money sent to an account of this bank from the CTR page: "to this bank", the account named
     * by its symbol and number, the symbol, number and amount typed in, "next" (the bank names
     * the holder), the authentication by the app on another phone, and the finish screen with the
     * holder's name; the bank moves the amount.
     */
    @Test
    public void sendMoneyToAnAccountOfThisBank() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.BankServer.Account taro = server.customers().get(1).accounts.get(0);
        long balance = account.balance;
        long taroBalance = taro.balance;
        Activity activity = Screens.launchSignedIn(server);
        chooseMethod(activity, 2);
        Screens.runFor(Duration.ofSeconds(2));
        CTRToYuuchoBankFragment yuucho = (CTRToYuuchoBankFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        Screens.tapText(yuucho.binding.listView, activity.getResources().getStringArray(R.array.ctr_to_yuucho_bank_list)[0]);
        Screens.tap(yuucho.binding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));

        // The parent's back arrow leads back to the choice of the account's kind; "next" again.
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment)
                .getParentFragment().getParentFragment()).getBinding().bottomIcon);
        Screens.runFor(Duration.ofSeconds(1));
        yuucho = (CTRToYuuchoBankFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.tap(yuucho.binding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        CTRInputAccountIdFragment input = (CTRInputAccountIdFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        String[] number = taro.accountNumber.split("-");
        Screens.type(input.mBinding.getTxtEditKigouInput(), number[0]);
        Screens.type(input.mBinding.getTxtEditBangouInput(), number[1]);
        Screens.type(input.mBinding.getTxtEditRemitteeAmount(), "4000");
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(input.mBinding.nextButton.isEnabled());
        Screens.tap(input.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRDetailConfirmFragment);
        Screens.approveOnAnotherPhone(activity);

        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRFinishFragment);
        assertTrue(Screens.visibleTexts(activity).contains(taro.owner.nameKana));
        assertEquals(balance - 4000, account.balance);
        assertEquals(taroBalance + 4000, taro.balance);

        // "Register to the list": the bank registers the receiver of the transfer just sent (by its date and number).
        bankserver.KotoraRoutes kotora = server.routes(bankserver.KotoraRoutes.class);
        Screens.tap(((CTRFinishFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment)).mBinding.secondaryButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(kotora.sent, kotora.registered);
    }

    /**
     * Money sent to an account of another bank that takes part in the service: "to other banks",
     * the bank chosen from the bank's list, its branch searched by its kana name and chosen from
     * the result, the account number, amount and holder's name typed in, "next" (the bank names
     * the holder), the authentication by the app on another phone, and the finish screen; the
     * money leaves the account and reaches the other bank's account.
     */
    @Test
    public void sendMoneyToAnAccountOfAnotherBank() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.RemitRoutes.OtherAccount yamada = server.routes(bankserver.RemitRoutes.class).otherAccounts.get(0);
        long balance = account.balance;
        Activity activity = Screens.launchSignedIn(server);
        chooseMethod(activity, 3);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        CTROtherBankTransferFragment banks = (CTROtherBankTransferFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.tapText(banks.mBinding.listView, bankserver.KotoraRoutes.MEMBER_BANKS[0][2]);
        Screens.tap(banks.mBinding.nextButton);

        // A name no branch has: the result says so and "next" stays off; back to the search.
        CTROtherBankBranchSearchFragment search = (CTROtherBankBranchSearchFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.type(search.mBinding.searchInput, "サクラギ");
        Screens.tap(search.mBinding.searchButton);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(activity.getString(R.string.ctr_other_bank_branch_search_result_no_result_text),
                activity.getString(R.string.remit_to_branch_search_result_des_text, "サクラギ"))));
        assertFalse(((CTROtherBankBranchSearchResultFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment)).mBinding.btnResearch.isEnabled());
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRParentFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment)
                .getParentFragment().getParentFragment()).getBinding().bottomIcon);
        Screens.runFor(Duration.ofSeconds(1));

        // The branch by its name, then the one found (shown by its name).
        search = (CTROtherBankBranchSearchFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.type(search.mBinding.searchInput, "ヨコハマ");
        Screens.tap(search.mBinding.searchButton);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(activity).contains("横浜駅前支店"));
        Screens.tap(Screens.row(activity, R.id.list_choose_branch_area, 0));
        Screens.tap(((CTROtherBankBranchSearchResultFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment)).mBinding.btnResearch);

        CTROtherBankInputInfoFragment input = (CTROtherBankInputInfoFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.type(input.mBinding.accountNumberInput, yamada.number);
        Screens.type(input.mBinding.amountInput, "3000");
        Screens.type(input.mBinding.nameInput, "ヤマダ\u3000イチロウ");
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(input.mBinding.confirmButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTROtherBankDetailConfirmFragment);
        assertTrue(Screens.visibleTexts(activity).contains(yamada.nameKana));
        Screens.approveOnAnotherPhone(activity);

        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTROtherBankRemitFinishFragment);
        // The finish names the bank and the branch the search gave (the bank's name inquiry), and the amount sent.
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(bankserver.KotoraRoutes.MEMBER_BANKS[0][2], "横浜駅前支店", "3000")));
        assertEquals(balance - 3000, account.balance);
        assertEquals(3000, yamada.received);

        // "Register to the list", as for this bank's accounts.
        bankserver.KotoraRoutes kotora = server.routes(bankserver.KotoraRoutes.class);
        Screens.tap(((CTROtherBankRemitFinishFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment)).mBinding.button2);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(kotora.sent, kotora.registered);
    }

    /**
     * Money sent to a value ID (バリューID) at a business that takes part: the business chosen from
     * the bank's list, the value ID and amount typed in, "next" (the bank names the holder), the
     * authentication by the app on another phone, and the finish screen; the bank moves the
     * amount to the account the business pays into.
     */
    @Test
    public void sendMoneyToAValueId() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.BankServer.Account taro = server.customers().get(1).accounts.get(0);
        long balance = account.balance;
        long taroBalance = taro.balance;
        Activity activity = Screens.launchSignedIn(server);
        chooseMethod(activity, 1);
        Screens.runFor(Duration.ofSeconds(2));
        CTRValueIDBusinessSelectFragment select = (CTRValueIDBusinessSelectFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        // Loaded: the loading container is gone and the businesses' selector shown.
        app.binding.CtrValueIdBusinessSelectBinding2 loaded = (app.binding.CtrValueIdBusinessSelectBinding2) select.mBinding;
        assertEquals(java.util.List.of(android.view.View.GONE, android.view.View.VISIBLE),
                java.util.List.of(loaded.mboundView1.getVisibility(), loaded.selectorLayout.getVisibility()));
        Screens.tapText(select.mBinding.itemList, bankserver.KotoraRoutes.VALUE_PROVIDERS.get("VP001")[0]);
        Screens.tap(select.mBinding.confirmButton);

        CTRValueIDBusinessRemitInputFragment input = (CTRValueIDBusinessRemitInputFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        // A value ID that no account holds: the bank's answer shows the app's message for it.
        Screens.type(input.mBinding.getEditText1(), "0809999999");
        Screens.type(input.mBinding.getTxtEditRemitteeAmount(), "5000");
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(input.mBinding.confirmButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).stream().anyMatch(t -> t.contains("NOT_EXIST_REMITTEE")));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Screens.runFor(Duration.ofSeconds(1));
        Screens.type(input.mBinding.getEditText1(), "0801234567");
        Screens.type(input.mBinding.getTxtEditRemitteeAmount(), "5000");
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(input.mBinding.confirmButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRValueIDBusinessRemitConfirmFragment);
        Screens.approveOnAnotherPhone(activity);

        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRValueIDBusinessRemitFinishFragment);
        assertTrue(Screens.visibleTexts(activity).contains(taro.owner.nameKana));
        assertEquals(balance - 5000, account.balance);
        assertEquals(taroBalance + 5000, taro.balance);
    }

    /**
     * The service's history from the CTR page ("see history"): the transfer sent is listed with
     * the receiver and amount and opens its detail (its reception number, the mail address, the
     * amount and the message); the messages tab lists the transfer received, whose detail shows
     * the sender's name, the amount and the message.
     */
    @Test
    public void historyAndMessages() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.BankServer.Account taro = server.customers().get(1).accounts.get(0);
        bankserver.KotoraRoutes kotora = server.routes(bankserver.KotoraRoutes.class);
        String mail = bankserver.KotoraRoutes.MAIL_ADDRESSES.get(taro.owner.id);
        String number = kotora.remitted(server, account, taro, "6", mail, 1200, "ランチ代").number;
        kotora.remitted(server, taro, account, "5", account.owner.tellNumber, 800, "おつり");
        kotora.remitted(server, account, taro, "1", taro.accountNumber.replace("-", ""), 700, null);
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(ctrTop(activity).contentLayout);
        Screens.runDrawing(activity, Duration.ofSeconds(1));

        CTRHistoryListFragment list = (CTRHistoryListFragment) Screens.mainScreen(activity);
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(taro.owner.nameKana, "1200")));
        CTRRemitHistoryListFragment sent = (CTRRemitHistoryListFragment) list.getChildFragmentManager().getFragments().get(0);
        // The transfer to an account of this bank (the newest, first): its row opens its detail (the amount).
        Screens.tap(((app.binding.CTRRemitHistoryListBinding) androidx.databinding.DataBindingUtil.getBinding(sent.mRecyclerView.getChildAt(0))).layout);
        assertEquals(R.id.ctrHistoryDetailFragment, Screens.currentDestination(activity).getId());
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains("700"));
        activity.onBackPressed();
        Screens.runFor(Duration.ofSeconds(2));
        list = (CTRHistoryListFragment) Screens.mainScreen(activity);
        sent = (CTRRemitHistoryListFragment) list.getChildFragmentManager().getFragments().get(0);
        Screens.tap(((app.binding.RemitHistoryItemBinding2) androidx.databinding.DataBindingUtil.getBinding(sent.mRecyclerView.getChildAt(1))).rootLayout);
        assertEquals(R.id.ctrHistoryDetailFragment, Screens.currentDestination(activity).getId());
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(
                activity.getString(R.string.remit_reception_number, number), mail, "1200", "ランチ代")));
        activity.onBackPressed();
        Screens.runFor(Duration.ofSeconds(2));

        list = (CTRHistoryListFragment) Screens.mainScreen(activity);
        Screens.tap(list.tabMessageList);
        CTRMessageListFragment messages = (CTRMessageListFragment) list.getChildFragmentManager().getFragments().get(1);
        // The messages' page, whose row shows the sender, the amount and the message.
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(1, list.mViewPager.getCurrentItem());
        app.binding.CtrMessageListItemBinding row = androidx.databinding.DataBindingUtil.getBinding(messages.mRecyclerView.getChildAt(0));
        assertEquals(java.util.List.of(taro.owner.nameKana, "800", "おつり"), java.util.List.of(row.titleLabel.getText().toString(),
                row.amountLabel.getText().toString(), row.statusLabel.getText().toString()));
        Screens.tap(((app.binding.CtrMessageListItemBinding) androidx.databinding.DataBindingUtil.getBinding(messages.mRecyclerView.getChildAt(0))).rootLayout);
        assertEquals(R.id.ctrMessageDetailFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of(taro.owner.nameKana, "800", "おつり")));
    }

    /**
     * The service's history when the bank answers that the sign-in has ended (AUTH_EXPECTED): the
     * history shows the bank's message, and its OK leaves the history in place and starts the app
     * again for a new sign-in.
     */
    @Test
    public void historyWhenTheSignInHasEnded() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        server.routes(bankserver.KotoraRoutes.class).historyError = "AUTH_EXPECTED";
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(ctrTop(activity).contentLayout);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains("Auth expected（AUTH_EXPECTED）"));
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertEquals(R.id.ctrHistoryListFragment, Screens.currentDestination(activity).getId());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(android.content.Intent.CATEGORY_LAUNCHER));
    }

    /**
     * A past receiver paid again from the service's history (the CTR page's "from history"): the
     * transfer sent to a mail address chosen, the amount typed in, "confirm" (the bank names the
     * receiver of that transfer), the authentication by the app on another phone, and the finish
     * screen; the bank moves the amount.
     */
    @Test
    public void sendAgainFromTheHistory() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        account.cotraEntered = true;
        bankserver.BankServer.Account taro = server.customers().get(1).accounts.get(0);
        String mail = bankserver.KotoraRoutes.MAIL_ADDRESSES.get(taro.owner.id);
        bankserver.KotoraRoutes kotora = server.routes(bankserver.KotoraRoutes.class);
        kotora.register(taro.accountId, "2", mail);
        kotora.remitted(server, account, taro, "6", mail, 1200, "ランチ代");
        long balance = account.balance;
        long taroBalance = taro.balance;
        Activity activity = Screens.launchSignedIn(server);
        chooseMethod(activity, 5);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        CTRSelectFromHistoryFragment select = (CTRSelectFromHistoryFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.tapText(select.mBinding.lstCTRTransferHistory, mail);
        Screens.tap(select.mBinding.btnResearch);
        Screens.runFor(Duration.ofSeconds(2));

        CTRAmountInputFragment amount = (CTRAmountInputFragment) Screens.shownIn(activity, R.id.ctr_parent_fragment);
        Screens.type(amount.binding.getTxtEditRemitteeAmount(), "1500");
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(amount.binding.confirmButton.isEnabled());
        Screens.tap(amount.binding.confirmButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRTelMailRemitConfirmFragment);
        Screens.approveOnAnotherPhone(activity);

        assertTrue(Screens.shownIn(activity, R.id.ctr_parent_fragment) instanceof CTRTelMailRemitFinishFragment);
        assertEquals(balance - 1500, account.balance);
        assertEquals(taroBalance + 1500, taro.balance);
    }

    /** The side menu's account information, then the first account's management screen. */
    private static AccountInfoManagementFragment openAccountInformation(MainActivity activity) {
        Screens.tapMenu(activity, 0);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        AccountInfoFragment info = (AccountInfoFragment) Screens.mainScreen(activity);
        Screens.tap(info.mRecyclerView.getChildAt(0));
        Screens.runFor(Duration.ofSeconds(1));
        return (AccountInfoManagementFragment) Screens.mainScreen(activity);
    }

    /** Taps the row of the shown bottom sheet (RemitChangeDialogFragment) that shows the text. */
    private static void tapSheetItem(String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        Screens.tap((android.view.View) found.get(0).getParent());
    }

    /**
     * The terms of the service: the page is loaded (Robolectric's WebView loads nothing, so it
     * reports the page finished), the end is in view, "agree", then "start" in the dialog.
     */
    private static void agreeAndStart(Activity activity) {
        assertEquals(R.id.ctrStartUseAgreementFragment, Screens.currentDestination(activity).getId());
        CTRStartUseAgreementFragment agreement = (CTRStartUseAgreementFragment) Screens.mainScreen(activity);
        WebView web = agreement.mBinding.webView;
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.runFor(Duration.ofMillis(500));
        assertTrue(agreement.mBinding.textView.isEnabled());
        Screens.tap(agreement.mBinding.textView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.tapShownText(dialog.getWindow().getDecorView(), activity.getString(R.string.button_text_start)));
        Screens.runUntil(activity, R.id.ctrStartUseFinishFragment, Duration.ofSeconds(5));
    }

    /** The remit tab, then its CTR page (the second radio of its tabs). */
    private static void openCtrPage(Activity activity) {
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        RemitTopMainFragment remitTop = (RemitTopMainFragment) Screens.mainScreen(activity);
        Screens.tap(remitTop.getBinding().radioSecond);
        Screens.runFor(Duration.ofSeconds(2));
    }

    /** The remit tab's CTR page, open at its top: the top's binding. */
    private static app.binding.CTRTopBinding ctrTop(Activity activity) {
        openCtrPage(activity);
        Fragment top = ctrPage(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        return (app.binding.CTRTopBinding) androidx.databinding.DataBindingUtil.getBinding(top.getView());
    }

    /** The CTR page's way to send at index of its list (R.array.kotora_methods). */
    private static void chooseMethod(Activity activity, int index) {
        Screens.tapText(ctrTop(activity).recyclerList, activity.getResources().getStringArray(R.array.kotora_methods)[index]);
    }

    /** The CTR page's nav host (CTRContainerFragment's). */
    private static NavHostFragment ctrPage(Activity activity) {
        return (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment).findFirst().get()
                .getChildFragmentManager().findFragmentById(R.id.ctr_container_fragment);
    }
}
