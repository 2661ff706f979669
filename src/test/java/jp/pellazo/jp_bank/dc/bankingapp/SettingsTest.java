package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import androidx.databinding.DataBindingUtil;

import app.binding2.CurrentBalanceFragmentBinding;
import app.databinding.HomeSettingBindingImpl;
import app.databinding.MainSettingBinding2;
import app.zaltevex.binding.AddressConfirm2BindingBase;
import app.zaltevex.binding.AddressSearchBindingImpl;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.pincode.ui.PinCodeFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration3Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationConfirmFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclarationErrorFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoManagementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthentication2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressAuthenticationFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm1Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressConfirm2Fragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressInputFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.AddressSearchFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumChangeFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui.TelNumInputFragment;

/** The settings and the about-the-app pages, opened from the side menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends SignedInTest {

    private static CurrentBalanceFragmentBinding home(MainActivity activity) {
        CurrentBalanceFragment home = (CurrentBalanceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        return (CurrentBalanceFragmentBinding) home.getBinding();
    }

    /** The home setting's shown items sit in the in-display list, the others in the add-to-home list. */
    @Test
    public void theHomeDisplaySettingListsEachItemUnderItsOwnHeading() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        MainSettingFragment settings = (MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tapText(settings.binding.getRoot().findViewById(R.id.main_setting_recycleview),
                activity.getResources().getStringArray(R.array.setting_item_list)[0]);
        HomeSettingFragment homeSetting = (HomeSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        ArrayList<View> found = new ArrayList<>();
        homeSetting.mBinding.getRoot().findViewById(R.id.list_in_display_area)
                .findViewsWithText(found, "猫・メッセージ", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.clear();
        homeSetting.mBinding.getRoot().findViewById(R.id.list_add_to_home_area)
                .findViewsWithText(found, "投資信託", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void theHomeDisplaySettingHidesTheCatAndShowsTheInvestmentTrustsOnTheHome() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        assertEquals(View.VISIBLE, home(activity).nekoImage.getVisibility());
        // The investment trusts' part of the home is not shown.
        assertEquals(View.GONE, home(activity).mHeaderLayout.getVisibility());

        Screens.tapMenu(activity, 1);
        assertEquals(R.id.settingFragment, Screens.currentDestination(activity).getId());
        MainSettingFragment settings = (MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tapText(settings.binding.getRoot().findViewById(R.id.main_setting_recycleview),
                activity.getResources().getStringArray(R.array.setting_item_list)[0]);

        // The home setting lists the shown items; the cat and message (item 3) is taken off.
        HomeSettingFragment homeSetting = (HomeSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        RecyclerView shown = homeSetting.mBinding.inDisplayList;
        ArrayList<View> found = new ArrayList<>();
        shown.findViewsWithText(found, "猫・メッセージ", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        Screens.tap(shown.findContainingItemView(found.get(0)).findViewById(R.id.btn_delete));
        found.clear();
        homeSetting.mBinding.addToHomeList.findViewsWithText(found, "猫・メッセージ", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        // The investment trusts, among the others, added to the shown list.
        RecyclerView others = homeSetting.mBinding.addToHomeList;
        found.clear();
        others.findViewsWithText(found, "投資信託", View.FIND_VIEWS_WITH_TEXT);
        Screens.tap(others.findContainingItemView(found.get(0)).findViewById(R.id.btn_add));
        Screens.runFor(Duration.ofMillis(200));
        found.clear();
        shown.findViewsWithText(found, "投資信託", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        // Back to the settings list, and back to the home.
        Screens.tap(((HomeSettingBindingImpl) homeSetting.mBinding).indicatorView);
        settings = (MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((MainSettingBinding2) settings.binding).valueView);
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(5));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        assertEquals(View.GONE, home(activity).nekoImage.getVisibility());
        assertEquals(View.VISIBLE, home(activity).mHeaderLayout.getVisibility());
        // The trusts' part holds its views (their valuation's line among them), no longer an empty line.
        View valuation = home(activity).mHeaderLayout.findViewById(R.id.lbl_invest_evaluate_amount);
        assertTrue(valuation.isShown() && home(activity).mHeaderLayout.getHeight() > valuation.getHeight());
    }

    /**
     * The side menu's "口座確認": the holder's accounts; the account's management screen shows its
     * details and the address and phone number that the bank holds for the holder.
     */
    @Test
    public void accountInfoShowsTheAddressTheBankHolds() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        bankserver.SettingsRoutes.Address address = bankserver.SettingsRoutes.address(account);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);

        Screens.tapMenu(activity, 0);
        assertEquals(R.id.accountInfoFragment, Screens.currentDestination(activity).getId());
        RecyclerView accounts = activity.findViewById(R.id.list_account_area);
        assertEquals(1, accounts.getAdapter().getItemCount());
        Screens.tap(accounts.getChildAt(0));
        Screens.runFor(Duration.ofSeconds(2));

        assertEquals(R.id.accountInfoManagementFragment, Screens.currentDestination(activity).getId());
        List<String> shown = Screens.visibleTexts(activity);
        assertTrue(shown.toString(), shown.contains(address.tellNumber));
        assertTrue(shown.toString(), shown.contains("〒 " + address.postalUpper + " - " + address.postalLower));
        assertTrue(shown.toString(), shown.contains(address.address + " " + address.houseNumber));
        // The passbook's state and the holder's internet banking customer number, in groups of four.
        String number = account.owner.directNumber;
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("通帳あり",
                number.substring(0, 4) + " - " + number.substring(4, 8) + " - " + number.substring(8))));
    }

    /**
     * The bank ended the sign-in while the account information is open: the account's error
     * dialog's OK starts the app again (the relaunch reaches this single-task activity as a new
     * intent): the splash, then the PIN pad, and no tab opens a screen before the PIN.
     */
    @Test
    public void anExpiredSignInInTheAccountInfoStartsTheAppAgain() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 0);
        server.expireSignIns();
        Screens.tap(((RecyclerView) activity.findViewById(R.id.list_account_area)).getChildAt(0));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).toString(), Screens.visibleTexts(activity).contains("Auth expected（AUTH_EXPECTED）"));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        android.content.Intent again = Shadows.shadowOf(activity).getNextStartedActivity();
        Screens.relaunchToThePin(activity, again);
    }

    /**
     * The side menu's "アプリについて": the terms of use, the privacy policy and the licences, each
     * fetched from the server and shown in a web view over the list, then closed.
     */
    @Test
    public void aboutTheAppShowsTheTermsPrivacyPolicyAndLicences() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);

        Screens.tapMenu(activity, 5);
        assertEquals(R.id.aboutAppFragment, Screens.currentDestination(activity).getId());
        AboutAppListFragment about = (AboutAppListFragment) Screens.shownIn(activity, R.id.about_fragment_view);
        View[] rows = {about.binding.containerThird, about.binding.containerSecond, about.binding.containerFirst};
        String[] pages = {"Terms of use", "Privacy policy", "Licences"};
        for (int i = 0; i < rows.length; i++) {
            Screens.tap(rows[i]);
            Screens.runFor(Duration.ofSeconds(2));
            WebViewFragment page = (WebViewFragment) about.getChildFragmentManager().findFragmentById(R.id.webview_frame);
            ShadowWebView.LoadData shown = Shadows.shadowOf(page.webView).getLastLoadData();
            assertTrue(new String(Base64.decode(shown.data, Base64.DEFAULT), StandardCharsets.UTF_8).contains(pages[i]));
            // The page's close button takes it off the list again (as the user leaves it).
            Screens.tap(page.binding.closeButton);
            Screens.runFor(Duration.ofSeconds(1));
            assertNull(about.getChildFragmentManager().findFragmentById(R.id.webview_frame));
        }
    }

    /**
     * The account's management screen (side menu, "口座確認", the account), its change sheet
     * ("電話番号"), the new number typed in, "next", the confirmation authenticated with the app
     * on another phone (the QR code, then "authenticated"): the bank holds the new number.
     */
    @Test
    public void changeThePhoneNumberWithTheAuthenticationApp() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        openChange(activity, "電話番号");

        // The number is typed in; leaving the field (in touch mode, as a finger leaves it) enables "next".
        TelNumInputFragment input = (TelNumInputFragment) Screens.shownIn(activity, R.id.child_fragment_view);
        typePhoneNumber(input, "08098765432");
        assertTrue(input.getBinding().nextButton.isEnabled());
        Screens.tap(input.getBinding().nextButton);
        assertTrue(Screens.visibleTexts(activity).contains("08098765432"));

        // Authenticate with the app on another phone: the QR code, then "authenticated".
        Screens.tap(Screens.shownIn(activity, R.id.child_fragment_view).getView().findViewById(R.id.qr_view));
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.child_fragment_view) instanceof TelNumChangeFinishFragment);
        assertEquals("08098765432", bankserver.SettingsRoutes.address(account).tellNumber);
    }

    /**
     * A holder of three accounts, the first and the third registered with the authentication app:
     * the first account's new number, authenticated, and the finish offers the same change for the
     * other registered account (the third, not the unregistered second); authenticated there too,
     * the bank holds the new number for the third account. Before TelNumChangeFinishFragment's
     * mend the finish offered the second.
     */
    @Test
    public void thePhoneNumberChangeOffersTheOtherRegisteredAccount() throws Exception {
        bankserver.BankServer.Customer holder = server.customers().get(0);
        bankserver.BankServer.Account third = server.addAccount(holder, "1236000000041", "018", "〇一八", "1", "通常貯金", "12360-00000041", true);
        holder.accounts.get(0).fidoRegistered = true;
        third.fidoRegistered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server, 3);
        openChange(activity, "電話番号");
        TelNumInputFragment input = (TelNumInputFragment) Screens.shownIn(activity, R.id.child_fragment_view);
        typePhoneNumber(input, "08098765432");
        Screens.tap(input.getBinding().nextButton);
        Screens.approveOnAnotherPhone(activity);
        assertTrue(Screens.shownIn(activity, R.id.child_fragment_view) instanceof TelNumChangeFinishFragment);

        assertTrue(Screens.visibleTexts(activity).contains(app.text.format.FormatUtils.formatDashedCode(third.accountId)));
        Screens.approveOnAnotherPhone(activity);
        assertEquals("08098765432", bankserver.SettingsRoutes.address(third).tellNumber);
    }

    /** Types the number in the phone field and leaves it, in touch mode, as a finger does (what enables "next"). */
    private static void typePhoneNumber(TelNumInputFragment input, String text) {
        EditText number = input.getBinding().telNumInput;
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(number, "mAttachInfo");
        org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mInTouchMode", true);
        number.requestFocus();
        number.setText(text);
        number.clearFocus();
        Screens.runFor(Duration.ofMillis(200));
    }

    /** A number the bank refuses (too short): after the authentication, the app's message for it. */
    @Test
    public void aPhoneNumberTheBankRefusesShowsItsMessage() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        String before = bankserver.SettingsRoutes.address(account).tellNumber;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        openChange(activity, "電話番号");
        TelNumInputFragment input = (TelNumInputFragment) Screens.shownIn(activity, R.id.child_fragment_view);
        typePhoneNumber(input, "0809876");
        Screens.tap(input.getBinding().nextButton);
        Screens.tap(Screens.shownIn(activity, R.id.child_fragment_view).getView().findViewById(R.id.qr_view));
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).stream().anyMatch(t -> t.contains("UNCHANGEABLE_TELNO")));
        assertEquals(before, bankserver.SettingsRoutes.address(account).tellNumber);
    }

    /** The account's management screen (side menu, "口座確認", the account), its change sheet's item. */
    private static void openChange(MainActivity activity, String item) {
        Screens.tapMenu(activity, 0);
        Screens.tap(((RecyclerView) activity.findViewById(R.id.list_account_area)).getChildAt(0));
        Screens.runFor(Duration.ofSeconds(2));
        AccountInfoManagementFragment management = (AccountInfoManagementFragment) Screens.mainScreen(activity);
        Screens.tap(management.binding.addButton);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.tapText(sheet.findViewById(R.id.address_tel_change_recycle_view), item);
        assertTrue(Screens.tapShownText(sheet.getWindow().getDecorView(), activity.getString(R.string.ok)));
        assertEquals(R.id.addressTelParentFragment, Screens.currentDestination(activity).getId());
    }

    /**
     * The change sheet's "住所": the postal code typed and searched, a town of it picked, the house
     * number and building typed, "next", the confirmation authenticated with the app on another
     * phone: the bank holds the new address. The finish's home button leads, through the PIN, to
     * the home, from where a second change takes the one account's confirm again.
     */
    @Test
    public void changeTheAddressWithTheAuthenticationApp() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.fidoRegistered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        openChange(activity, "住所");

        AddressInputFragment input = (AddressInputFragment) Screens.shownIn(activity, R.id.child_fragment_view);
        typeAddress(input, "2-7-2");
        Screens.type(input.binding.postCodeInput, "JPタワー");
        Screens.tap(input.binding.buttonBack);
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(activity).toString(), Screens.visibleTexts(activity).contains("2-7-2"));

        Screens.tap(Screens.shownIn(activity, R.id.child_fragment_view).getView().findViewById(R.id.qr_view));
        Screens.runFor(Duration.ofSeconds(1));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.addressChangeFinishFragment, Screens.currentDestination(activity).getId());
        // The finish shows the account and what was entered: the postal code and the house number.
        java.util.List<String> shown = Screens.visibleTexts(activity);
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("12340 - 11", "1000005", "2-7-2")));
        bankserver.SettingsRoutes.Address address = bankserver.SettingsRoutes.address(account);
        assertEquals("東京都千代田区丸の内 2-7-2 JPタワー", address.address + " " + address.houseNumber + " " + address.building1);

        // The finish's home button starts the app again (the relaunch reaches this single-task
        // activity as a new intent): the splash, the PIN, then the home.
        AddressChangeFinishFragment finish = (AddressChangeFinishFragment) Screens.mainScreen(activity);
        Screens.tap(finish.mBinding.actionButton);
        android.content.Intent again = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        Screens.controller(activity).pause().newIntent(again).resume(); // as Android delivers it to the single-task activity
        Screens.runFor(Duration.ofMillis(100));
        android.app.Activity home = Screens.controller(activity).get();
        Screens.runUntil(home, R.id.pinCodeFragment, Duration.ofSeconds(10));
        Screens.typePin(home);
        Screens.runUntil(home, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(home).getId());

        // A second change in the same sign-in: the one account's confirm again (not the screen of
        // all accounts that the account's records, read twice, would call for).
        openChange((MainActivity) home, "住所");
        input = (AddressInputFragment) Screens.shownIn(home, R.id.child_fragment_view);
        typeAddress(input, "2-7-3");
        Screens.tap(input.binding.buttonBack);
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.shownIn(home, R.id.child_fragment_view) instanceof AddressConfirm1Fragment);
    }

    /**
     * A holder of two accounts, both registered with the authentication app: the change sheet's
     * "住所" (all accounts change together) leads, after the new address, to the second confirm
     * screen of both accounts and to one authentication per account: the bank holds the new
     * address for both.
     */
    @Test
    public void changeTheAddressOfBothAccounts() throws Exception {
        java.util.List<bankserver.BankServer.Account> accounts = server.customers().get(0).accounts;
        accounts.get(0).fidoRegistered = true;
        accounts.get(1).fidoRegistered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server, 2);
        openChange(activity, "すべての口座を同じ住所に変更します");
        AddressInputFragment input = (AddressInputFragment) Screens.shownIn(activity, R.id.child_fragment_view);
        typeAddress(input, "2-7-2");
        Screens.tap(input.binding.buttonBack);
        Screens.runFor(Duration.ofSeconds(1));

        // The second confirm screen names both accounts; each is then authenticated on its own.
        AddressConfirm2Fragment confirm = (AddressConfirm2Fragment) Screens.shownIn(activity, R.id.child_fragment_view);
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("12340 - 11", "12350 - 21", "2-7-2")));
        Screens.tap(((AddressConfirm2BindingBase) DataBindingUtil.getBinding(confirm.getView())).btnConfirm);
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.shownIn(activity, R.id.child_fragment_view) instanceof AddressAuthenticationFragment);
        Screens.approveOnAnotherPhone(activity);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.shownIn(activity, R.id.child_fragment_view) instanceof AddressAuthentication2Fragment);
        Screens.approveOnAnotherPhone(activity);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.addressChangeFinishFragment, Screens.currentDestination(activity).getId());
        // The finish names both accounts, the postal code and the new address.
        java.util.List<String> shown = Screens.visibleTexts(activity);
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("12340 - 11", "12350 - 21", "1000005", "東京都千代田区丸の内", "2-7-2")));
        for (bankserver.BankServer.Account account : accounts) {
            bankserver.SettingsRoutes.Address address = bankserver.SettingsRoutes.address(account);
            assertEquals("東京都千代田区丸の内 2-7-2", address.address + " " + address.houseNumber);
        }
    }

    /**
     * A transfer to a non-resident's account of the same bank (the payee's symbol and number, the
     * amount) takes the declaration under the foreign exchange act first: the purpose, two
     * questions answered "no", the declaration agreed to and the charge notice accepted. Then the
     * transfer's confirmation, authenticated with the app on another phone: the payee is credited.
     */
    @Test
    public void aTransferToANonResidentTakesTheDeclaration() throws Exception {
        server.customers().get(0).accounts.get(0).fidoRegistered = true;
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        payee.nonResident = true;
        long before = payee.balance;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        // The two questions, each answered "no" (the second row).
        FELNonResidentDeclaration2Fragment second = toTheDeclarationsQuestions(activity, payee);
        Screens.tap(second.mRecyclerView.getChildAt(1));
        Screens.tap(second.getBinding().secondButton);
        Screens.runFor(Duration.ofSeconds(2));
        FELNonResidentDeclaration3Fragment third = (FELNonResidentDeclaration3Fragment) Screens.shownIn(activity, R.id.remit_parent_fragment);
        Screens.tap(third.mRecyclerView.getChildAt(1));
        Screens.tap(third.getBinding().cancelButton);
        Screens.runFor(Duration.ofSeconds(2));
        // The declaration agreed to and confirmed, the charge notice accepted.
        FELNonResidentDeclarationConfirmFragment confirm = (FELNonResidentDeclarationConfirmFragment) Screens.shownIn(activity, R.id.remit_parent_fragment);
        // It shows the questions answered and the declaration to agree to.
        List<String> shown = Screens.visibleTexts(activity);
        assertTrue(shown.toString(), shown.contains("A question on the regulated areas.") && shown.contains("I declare the above to be true."));
        Screens.tap(confirm.mRecyclerView.getChildAt(0));
        Screens.tap(confirm.mBinding.backButton);
        Screens.runFor(Duration.ofSeconds(2));
        Dialog charge = ShadowDialog.getLatestDialog();
        Screens.tap(((app.binding.AbstractSummaryBinding) androidx.databinding.DataBindingUtil.findBinding(charge.findViewById(R.id.dialog_view))).subtitleView);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitDetailConfirmFragment, androidx.navigation.Navigation.findNavController(
                activity.findViewById(R.id.remit_parent_fragment)).getCurrentDestination().getId());

        Screens.approveOnAnotherPhone(activity);
        assertEquals(before + 3000, payee.balance);
    }

    /**
     * A transfer of 3000 yen to the payee's account of the same bank (the payee's symbol and
     * number), its purpose the import of goods: the declaration's first question is shown.
     */
    private static FELNonResidentDeclaration2Fragment toTheDeclarationsQuestions(MainActivity activity,
            bankserver.BankServer.Account payee) {
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_area, 0));
        Screens.tap(Screens.row(activity, R.id.list_choose_remittee_account_area, 0));
        Screens.tap(activity.findViewById(R.id.btn_next));
        String[] number = payee.accountNumber.split("-");
        Screens.type(((EditText) activity.findViewById(R.id.kigou_edt)), number[0]);
        Screens.type(((EditText) activity.findViewById(R.id.bangou_edt)), number[1]);
        Screens.type(((EditText) activity.findViewById(R.id.txt_amount_numbers_input)), "3000");
        Screens.tap(activity.findViewById(R.id.btn_next));
        Screens.runFor(Duration.ofSeconds(2));
        FELNonResidentDeclaration1Fragment purpose = (FELNonResidentDeclaration1Fragment) Screens.shownIn(activity, R.id.remit_parent_fragment);
        Screens.tap(Screens.row(activity, R.id.list_remit_purpose_select, 0));
        Screens.tap(purpose.binding.submitButton);
        Screens.runFor(Duration.ofSeconds(2));
        return (FELNonResidentDeclaration2Fragment) Screens.shownIn(activity, R.id.remit_parent_fragment);
    }

    /**
     * The declaration's first question answered "yes" (the first row): the transfer can't be made
     * from the app. The error screen shows the bank's message; its OK starts the app again, to the
     * home. Nothing is transferred.
     */
    @Test
    public void aYesInTheDeclarationEndsOnItsErrorScreen() throws Exception {
        server.customers().get(0).accounts.get(0).fidoRegistered = true;
        bankserver.BankServer.Account payee = server.customers().get(1).accounts.get(0);
        payee.nonResident = true;
        long before = payee.balance;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        FELNonResidentDeclaration2Fragment question = toTheDeclarationsQuestions(activity, payee);
        Screens.tap(question.mRecyclerView.getChildAt(0));
        Screens.tap(question.getBinding().secondButton);
        Screens.runFor(Duration.ofSeconds(2));

        FELNonResidentDeclarationErrorFragment error = (FELNonResidentDeclarationErrorFragment) Screens.shownIn(activity, R.id.remit_parent_fragment);
        String shown = Shadows.shadowOf(error.mBinding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("This remittance can't be made from the app"));
        Screens.tap(error.mBinding.closeButton);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before, payee.balance);
    }

    private static final int[] PIN_KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /** Types the PIN on the shown PIN screen's keys. */
    private static void typePin(android.app.Activity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            Screens.press(activity.findViewById(PIN_KEYS[digit - '0']));
            Screens.runFor(Duration.ofMillis(100));
        }
        Screens.runFor(Duration.ofSeconds(1));
    }

    /**
     * The login settings (settings, "暗証番号管理"): changing the PIN (the current one, then the
     * new one twice) returns to them; the next start of the app is unlocked with the new PIN.
     */
    @Test
    public void aChangedPinUnlocksTheNextStart() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "暗証番号管理");
        Screens.runFor(Duration.ofSeconds(1));
        PasswordFragment login = (PasswordFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((app.databinding.PasswordFragmentBinding) login.getBinding()).thirdLayout);
        assertTrue(Screens.shownIn(activity, R.id.setting_fragment_view) instanceof PinCodeFragment);
        typePin(activity, Screens.PIN);
        typePin(activity, "2468");
        typePin(activity, "2468");
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.shownIn(activity, R.id.setting_fragment_view) instanceof PasswordFragment);

        android.app.Activity next = Screens.launch(MainActivity.class);
        Screens.runUntil(next, R.id.pinCodeFragment, Duration.ofSeconds(10));
        typePin(next, "2468");
        Screens.runUntil(next, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(next).getId());
    }

    /**
     * The address search of a postal code with a town shows the list's part and hides the
     * no-result part; closed and searched again for a postal code without towns, the other way
     * round.
     */
    @Test
    public void theAddressSearchShowsTheListForTownsAndTheNoResultPartForNone() throws Exception {
        server.customers().get(0).accounts.get(0).fidoRegistered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        openChange(activity, "住所");
        AddressInputFragment input = (AddressInputFragment) Screens.shownIn(activity, R.id.child_fragment_view);

        AddressSearchBindingImpl towns = (AddressSearchBindingImpl) searchPostalCode(input, "1000005").binding;
        assertEquals(1, towns.addressList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, towns.leftBlock.getVisibility());
        assertEquals(View.GONE, towns.rightBlock.getVisibility());
        Screens.tap(towns.leftIcon);
        Screens.runFor(Duration.ofSeconds(1));

        AddressSearchBindingImpl none = (AddressSearchBindingImpl) searchPostalCode(input, "9999999").binding;
        assertEquals(0, none.addressList.getAdapter().getItemCount());
        assertEquals(View.GONE, none.leftBlock.getVisibility());
        assertEquals(View.VISIBLE, none.rightBlock.getVisibility());
    }

    /** The postal code typed on the address input and searched: the search screen. */
    private static AddressSearchFragment searchPostalCode(AddressInputFragment input, String postalCode) {
        Screens.type(input.binding.telNumInput, postalCode);
        Screens.tap(input.binding.buttonNext);
        Screens.runFor(Duration.ofSeconds(1));
        return (AddressSearchFragment) input.getParentFragment().getParentFragment()
                .getChildFragmentManager().findFragmentById(R.id.comm_frame);
    }

    /**
     * On the address input: the postal code 100-0005 searched, its town (東京都千代田区丸の内)
     * picked from the search, and the block typed.
     */
    private static void typeAddress(AddressInputFragment input, String block) {
        AddressSearchFragment search = searchPostalCode(input, "1000005");
        Screens.tapText(search.recyclerView, "東京都千代田区丸の内");
        Screens.tap(search.binding.backButton);
        Screens.runFor(Duration.ofSeconds(1));
        Screens.type(input.binding.memoInput, block);
    }
}
