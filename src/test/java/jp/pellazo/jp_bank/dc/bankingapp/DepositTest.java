package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;

/**
 * The time deposits of a signed-in customer. A new time deposit from the side menu: the kind
 * (fixed-term savings), the period (two years), the important items, the amount (50,000 yen), the
 * handling at maturity, the confirmation (refused with the bank's message while the balance is short)
 * and the finish screen; the bank books the amount off the ordinary account. The contracts the bank holds (the list from the home, the use state and the
 * contract detail), a change of the handling at maturity (its reception number) and a payback of a
 * contract (refused with the bank's message for a contract paid back meanwhile); an overdraft (its top, its bookings by year, newest first and sorted) and a repayment of part of it. Each test
 * has its own server, so the app signs in to the customer's first account.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTest extends SignedInTest {

    /** The data binding of the screen that the main nav host shows. */
    private static androidx.databinding.ViewDataBinding binding(MainActivity activity) {
        return androidx.databinding.DataBindingUtil.getBinding(Screens.mainScreen(activity).getView());
    }

    @Test
    public void openANewTimeDeposit() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        long balanceBefore = account.balance;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        CurrentBalanceFragment home = (CurrentBalanceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        Screens.tap(home.getBinding().mFifthText);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        String title = activity.getResources().getStringArray(R.array.menu_item_list)[8];
        RecyclerView menu = activity.findViewById(R.id.menu_recycle_view);
        ArrayList<View> found = new ArrayList<>();
        menu.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        Screens.tap(menu.findContainingItemView(found.get(0)));
        Screens.runDrawing(activity, Duration.ofSeconds(1)); // the drawer closes, and gives back the screen it shifted, only while drawn
        Screens.runFor(Duration.ofSeconds(3));
        assertEquals(R.id.mortgageNewDepositFragment, Screens.currentDestination(activity).getId());

        // The kind: fixed-term savings (the second tab), then "new deposit".
        jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment newDeposit =
                (jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFragment) Screens.mainScreen(activity);
        Screens.tap(newDeposit.secondRadio);
        jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment term = null;
        for (androidx.fragment.app.Fragment f : newDeposit.getChildFragmentManager().getFragments()) {
            if (f instanceof jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment) {
                term = (jp.pellazo.jp_bank.dc.bankingapp.mortgage.ui.MortgageNewDepositFixedTermFragment) f;
            }
        }
        Screens.tap(term.getBinding().mActionButton);

        // The period: two years, then "next".
        RecyclerView periods = activity.findViewById(R.id.list_deposit_period);
        Screens.tap(periods.findViewHolderForAdapterPosition(1).itemView);
        Screens.tap(((app.mortgage.databinding.PeriodSelectBindingBase) binding(activity)).actionButton);

        // The important items: loaded (Robolectric's WebView loads nothing, so the test reports the page finished), "agree".
        Screens.runFor(Duration.ofSeconds(2));
        android.webkit.WebView items = ((app.dialog2.BaseWebViewFragment) Screens.mainScreen(activity)).mWebView;
        org.robolectric.Shadows.shadowOf(items).getWebViewClient().onPageFinished(items, "about:blank");
        Screens.runFor(Duration.ofMillis(500));
        Screens.tap(((app.ui.dialog.BaseWebViewBinding) binding(activity)).retryButton);

        // The amount, in thousands of yen: 50,000 yen.
        app.mortgage.databinding.MortgageDepositAmountInputBaseBinding amount =
                (app.mortgage.databinding.MortgageDepositAmountInputBaseBinding) binding(activity);
        amount.amountInput.requestFocus();
        amount.amountInput.setText("50");
        amount.amountInput.clearFocus();
        Screens.runFor(Duration.ofMillis(500));
        Screens.tap(amount.confirmButton);

        // The handling at maturity: the first one offered, then "next".
        app.mortgage.databinding.AbstractMaturityHandlingSelectBinding handling =
                (app.mortgage.databinding.AbstractMaturityHandlingSelectBinding) binding(activity);
        Screens.tap(handling.handlingList.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(handling.nextButton);

        // The confirmation: "deposit". The account holds 30,000 yen by then: the bank's message; OK keeps the confirmation.
        Screens.runFor(Duration.ofSeconds(1));
        app.mortgage.databinding.MortgageDepositConfirmBinding confirm = (app.mortgage.databinding.MortgageDepositConfirmBinding) binding(activity);
        account.balance = 30000;
        Screens.tap(confirm.mConfirmButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains("お支払い口座の残高が不足しているため、送金できません。（BALANCE_SHORTAGE）"));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        // Money comes in: "deposit" again.
        account.balance = balanceBefore;
        Screens.tap(confirm.mConfirmButton);
        Screens.runFor(Duration.ofSeconds(2));

        assertEquals(R.id.mortgageDepositFinishedFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains("￥50,000"));
        assertTrue(Screens.visibleTexts(activity).contains("担保定期貯金"));
        // The refund date: the maturity, two years on, at the list's foot (scrolled to, as a finger does).
        androidx.recyclerview.widget.RecyclerView details = activity.findViewById(R.id.list_deposit_finished_detail_item);
        details.scrollToPosition(details.getAdapter().getItemCount() - 1);
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(activity).contains(java.time.LocalDate.now().plusYears(2)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy年M月d日"))));
        assertEquals(balanceBefore - 50000, account.balance);
        assertEquals("担保定期貯金", account.history.get(account.history.size() - 1).summary);
    }

    /** The app's access token for its account, as the sign-in stored it. */
    private static String appToken() {
        ApplicationWrapper wrapper = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        return new app.realm.RealmManager(app.storage.RealmInstanceFactory.INSTANCE.getOrCreateRealm(wrapper,
                wrapper.firebaseAnalyticsHelper)).getAccountEntries().get(0).getAccessToken();
    }

    /** Asks the server on the app's account: POST with a form body, or GET when form is null. */
    private String call(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + appToken());
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A two-year fixed-term deposit of 30,000 yen made at the bank on the app's account. */
    private void depositAtServer() throws IOException {
        call("bankapp/term_deposits/deposits", "input_savings_type_part=22&input_maturity_time_handling_code=1&deposit_amount=30000");
    }

    /** The page (a child fragment) of the deposit list's pager of the given class. */
    private static <T> T page(MainActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : Screens.mainScreen(activity).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * The home setting (side menu, settings) adds the time deposits (item 1, off by default) to the
     * home, as the user does; back on the home, it loads them.
     */
    private static void showTimeDepositsOnTheHome(MainActivity activity) {
        Screens.tapMenu(activity, 1);
        jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment settings =
                (jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tapText(settings.binding.getRoot().findViewById(R.id.main_setting_recycleview),
                activity.getResources().getStringArray(R.array.setting_item_list)[0]);
        jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment homeSetting =
                (jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        RecyclerView hidden = homeSetting.mBinding.addToHomeList;
        ArrayList<View> found = new ArrayList<>();
        hidden.findViewsWithText(found, "担保定額貯金・担保定期貯金", View.FIND_VIEWS_WITH_TEXT);
        Screens.tap(((app.ctr.setting.HomeNoShowAdapter.HomeNoShowViewHolder) hidden.findContainingViewHolder(found.get(0))).getBinding().topPanel);
        Screens.tap(((app.databinding.HomeSettingBindingImpl) homeSetting.mBinding).indicatorView);
        settings = (jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((app.databinding.MainSettingBinding2) settings.binding).valueView);
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(5));
        Screens.runFor(Duration.ofSeconds(3));
    }

    /** From the home's time deposit area to the list of the contracts and the first contract's detail. */
    private static void openFirstContract(MainActivity activity) {
        Screens.tap(((CurrentBalanceFragment) Screens.mainScreen(activity)).getBinding().mBodyLayout);
        Screens.runFor(Duration.ofSeconds(3));
        assertEquals(R.id.mortgageDepositListFragment, Screens.currentDestination(activity).getId());
        RecyclerView contracts = page(activity, mortgage.callbacks.MortgageDepositContractListFragment.class).getMRecyclerView();
        Screens.tap(contracts.findViewHolderForAdapterPosition(0).itemView);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.mortgageConstractDetailFragment, Screens.currentDestination(activity).getId());
    }

    @Test
    public void depositContracts() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        depositAtServer();
        showTimeDepositsOnTheHome(activity);
        // The list of the contracts, then the use state page and its detail.
        Screens.tap(((CurrentBalanceFragment) Screens.mainScreen(activity)).getBinding().mBodyLayout);
        Screens.runFor(Duration.ofSeconds(3));
        assertEquals(R.id.mortgageDepositListFragment, Screens.currentDestination(activity).getId());
        // The contract's row: its amount and its maturity, two years from today.
        assertTrue(Screens.visibleTexts(activity).contains("￥ 30,000"));
        assertTrue(Screens.visibleTexts(activity).contains(
                java.time.LocalDate.now().plusYears(2).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"))));
        Screens.tap(((app.mortgage.databinding.DepositListBinding2) binding(activity)).tabRadioSecond);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        RecyclerView uses = page(activity, mortgage.callbacks.DepositUseStateListFragment.class).getMRecyclerView();
        Screens.tap(uses.findViewHolderForAdapterPosition(0).itemView);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.mortgageUseStateDetailFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains("00000001"));
        assertTrue(Screens.visibleTexts(activity).contains("￥ 30,000"));
        // Back to the home, and through the list to the contract's detail.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.runFor(Duration.ofSeconds(2));
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.runFor(Duration.ofSeconds(2));
        openFirstContract(activity);
        assertTrue(Screens.visibleTexts(activity).contains("30,000"));
        assertTrue(Screens.visibleTexts(activity).contains("00000001"));
        assertTrue(Screens.visibleTexts(activity).contains("元利金自動継続"));
    }

    @Test
    public void changeTheHandlingAtMaturity() throws Exception {
        MainActivity activity = toTheChangeConfirm();
        assertEquals(R.id.mortgageMaturityHandlingChangeConfirmFragment, Screens.currentDestination(activity).getId());
        Screens.tap(((app.mortgage.databinding.MortgageMaturityHandlingChangeConfirmBinding) binding(activity)).changeButton);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.mortgageMaturityHandlingChangeFinishFragment, Screens.currentDestination(activity).getId());
        assertTrue(call("bankapp/accounts/term_deposits", null).contains("\"ledger_maturity_time_handling_code\":\"2\""));
        // The finish: the bank's reception number of the change (its trade) and the time.
        String trades = call("bankapp/term_deposits/transactions", null);
        assertTrue(Screens.visibleTexts(activity).stream().anyMatch(t -> t.matches("\\d{14}") && trades.contains("\"" + t + "\"")));
        assertTrue(Screens.visibleTexts(activity).stream().anyMatch(t -> t.matches("\\d{4}\\.\\d{2}\\.\\d{2} \\d{2}:\\d{2}")));
        // The deposit date's label and value, then the first deposit date's, pair by pair as the confirm shows them.
        String day = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy年M月d日"));
        java.util.List<String> shown = Screens.visibleTexts(activity);
        int at = shown.indexOf(activity.getString(R.string.lbl_deposit_date));
        assertEquals(java.util.List.of(activity.getString(R.string.lbl_deposit_date), day, activity.getString(R.string.first_deposit_date), "(" + day + ")"),
                shown.subList(at, at + 4));
    }

    /**
     * A contract deposited at the bank, opened from the home, its handling change chosen: the
     * principal continued, the interest paid out (the first handling offered instead of the
     * contract's); ends on the change's confirmation.
     */
    private MainActivity toTheChangeConfirm() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        depositAtServer();
        showTimeDepositsOnTheHome(activity);
        openFirstContract(activity);
        Screens.tap(((app.mortgage.databinding.MortgageConstractDetailBaseBinding) binding(activity)).secondButton);
        Screens.runFor(Duration.ofSeconds(2));
        app.mortgage.databinding.AbstractMaturityHandlingSelectBinding handling =
                (app.mortgage.databinding.AbstractMaturityHandlingSelectBinding) binding(activity);
        Screens.tap(handling.handlingList.findViewHolderForAdapterPosition(0).itemView);
        Screens.tap(handling.nextButton);
        Screens.runFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * A change of the handling that the bank refuses, as the contract was paid back at the counter
     * meanwhile: the bank's message, OK, and the header's back leaves the confirmation.
     */
    @Test
    public void changeOfAContractPaidBackMeanwhile() throws Exception {
        MainActivity activity = toTheChangeConfirm();
        call("bankapp/term_deposits/pay_back", "certificate_number=00000001");
        Screens.tap(((app.mortgage.databinding.MortgageMaturityHandlingChangeConfirmBinding) binding(activity)).changeButton);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains("入力内容に誤りがあります。ご確認ください。（INPUT_MUST_ERROR）"));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Screens.tap(((app.mortgage.databinding.MortgageMaturityHandlingChangeConfirmBinding) binding(activity)).backIcon);
        Screens.runFor(Duration.ofSeconds(2));
        assertNotEquals(R.id.mortgageMaturityHandlingChangeConfirmFragment, Screens.currentDestination(activity).getId());
    }

    @Test
    public void payBackAContract() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        long balanceBefore = account.balance;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        depositAtServer();
        assertEquals(balanceBefore - 30000, account.balance);
        showTimeDepositsOnTheHome(activity);
        openFirstContract(activity);
        Screens.tap(((app.mortgage.databinding.MortgageConstractDetailBaseBinding) binding(activity)).firstButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.mortgagePaybackConfirmFragment, Screens.currentDestination(activity).getId());
        Screens.tap(((app.mortgage.databinding.PaybackConfirmBinding) binding(activity)).payBackButton);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.mortgagePaybackFinishFragment, Screens.currentDestination(activity).getId());
        // Paid back on the day it was made: the principal, no interest.
        assertEquals(balanceBefore, account.balance);
        assertEquals("担保定期貯金解約", account.history.get(account.history.size() - 1).summary);
        assertTrue(call("bankapp/accounts/term_deposits", null).contains("\"transactions\":[]"));
    }

    /** The primary screen of the nav host that a fragment holds (R.id.fragment_view, or the overdraft pager's child host). */
    private static androidx.fragment.app.Fragment shownIn(androidx.fragment.app.Fragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void repayAnOverdraft() throws Exception {
        // The account has an overdraft: 30,000 yen borrowed in 2025, 7,000 and 20,000 in 2026.
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.overdraftUsed = true;
        bankserver.DepositRoutes loans = server.routes(bankserver.DepositRoutes.class);
        loans.book(account.accountId, "20251110", "01", 30000);
        loans.book(account.accountId, "20260110", "01", 7000);
        loans.book(account.accountId, "20260305", "01", 20000);
        long balanceBefore = account.balance;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 9);
        Screens.runFor(Duration.ofSeconds(3));
        assertEquals(R.id.topFragment, Screens.currentDestination(activity).getId());

        // The details, by year, from the see-detail bar where its word shows: the year dialog, 2025, OK.
        jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment top =
                (jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment) Screens.mainScreen(activity);
        ArrayList<View> word = new ArrayList<>();
        top.requireView().findViewsWithText(word, activity.getString(R.string.overdraft_top_see_detail_text), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(word.get(0).isShown() && word.get(0).getHeight() > 0);
        Screens.tap((View) word.get(0).getParent());
        Screens.runFor(Duration.ofSeconds(2));
        jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment details =
                (jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftDetailListFragment) Screens.mainScreen(activity);
        overdraft.databinding.FragmentOverdraftDetaillListBinding list = androidx.databinding.DataBindingUtil.getBinding(details.requireView());
        assertEquals("2026", list.sortHeader.titleText.getText().toString());
        // Newest first; the sort dialog's second order (oldest first), OK: the other way round.
        java.util.List<String> shown = Screens.visibleTexts(activity);
        assertTrue(shown.contains("2026.03.05") && shown.indexOf("2026.03.05") < shown.indexOf("2026.01.10"));
        Screens.tap(list.sortHeader.valueText);
        android.app.AlertDialog sort = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) org.robolectric.Shadows.shadowOf(sort).getView()).setValue(1);
        Screens.tap(sort.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shown = Screens.visibleTexts(activity);
        assertTrue(shown.indexOf("2026.01.10") > 0 && shown.indexOf("2026.01.10") < shown.indexOf("2026.03.05"));
        Screens.tap(list.sortHeader.amountLayout);
        jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.SelectYearDialogFragment years =
                (jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.SelectYearDialogFragment) details.getChildFragmentManager()
                        .findFragmentByTag("SelectYearDialogFragment");
        assertTrue(Screens.tapShownText(years.getDialog().getWindow().getDecorView(), "2025年"));
        assertTrue(Screens.tapShownText(years.getDialog().getWindow().getDecorView(), activity.getString(R.string.dialog_overdraft_select_year_button_ok)));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals("2025", list.sortHeader.titleText.getText().toString());
        assertEquals(1, details.mViewModel.getDetailList().getValue().size());
        assertEquals("2025.11.10", details.mViewModel.getDetailList().getValue().get(0).date);
        assertEquals("￥ 30,000", details.mViewModel.getDetailList().getValue().get(0).principalText);

        // Back on the top: repay now, 10,000 yen, confirm, finish.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screens.runFor(Duration.ofSeconds(2));
        top = (jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment) Screens.mainScreen(activity);
        Screens.tap(top.mBinding.btnPayBackNow);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.overdraftPagerFragment, Screens.currentDestination(activity).getId());
        androidx.fragment.app.Fragment steps = Screens.mainScreen(activity).getChildFragmentManager().findFragmentById(R.id.child_fragment_view);
        jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment amount =
                (jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnAmountInputFragment) shownIn(steps);
        Screens.type(amount.mBinding.edtAmount, "10000");
        Screens.tap(amount.mBinding.btnPayBackNow);
        Screens.runFor(Duration.ofSeconds(2));
        overdraft.databinding.ReturnConfirmInputBinding confirm = androidx.databinding.DataBindingUtil.getBinding(shownIn(steps).requireView());
        assertEquals("￥ 10,000", confirm.lblPayBackAmount.getText().toString());
        Screens.tap(confirm.confirmButton);
        Screens.runFor(Duration.ofSeconds(3));
        assertTrue(shownIn(steps) instanceof jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.ReturnFinishViewFragment);
        assertTrue(Screens.visibleTexts(activity).contains("￥ 47,000"));
        assertEquals(balanceBefore - 10000, account.balance);
        assertEquals(47000, loans.owed(account.accountId));
    }

    @Test
    public void overdraftTopFromAssetManagement() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.overdraftUsed = true;
        server.routes(bankserver.DepositRoutes.class).book(account.accountId, "20260305", "01", 20000);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_asset_management));
        // The asset management's overdraft row: what the account owes; tapped, the overdraft top.
        app.binding2.AssetManagementTopBinding assets =
                ((jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment) Screens.mainScreen(activity)).mBinding;
        assertEquals("￥20,000", assets.rateText.getText().toString());
        Screens.tap(assets.summaryLayout);
        Screens.runFor(Duration.ofSeconds(3));
        assertEquals(R.id.topFragment, Screens.currentDestination(activity).getId());
        // 20,000 yen borrowed of the 500,000 limit at 2.5 %, so 480,000 can still be borrowed.
        assertTrue(Screens.visibleTexts(activity).containsAll(java.util.List.of("20,000", "￥500,000", "2.5 %", "￥480,000")));
        // Below the pay back button, the update date: scrolled to as a finger does, a date shown above the bottom navigation.
        overdraft.databinding.FragmentBindingBase top =
                ((jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui.OverdraftTopFragment) Screens.mainScreen(activity)).mBinding;
        assertTrue(top.btnPayBackNow.isShown());
        android.widget.TextView date = top.lblUpdateDate;
        Screens.scrolledTo(date);
        Screens.runFor(Duration.ofMillis(300));
        int[] at = new int[2], bar = new int[2];
        date.getLocationInWindow(at);
        activity.findViewById(R.id.bottom_navigation).getLocationInWindow(bar);
        assertTrue(date.isShown() && date.getHeight() > 0 && at[1] >= 0 && at[1] + date.getHeight() <= bar[1]);
        assertTrue(date.getText().toString().matches("[0-9]{4}\\.[0-9]{2}\\.[0-9]{2} [0-9]{2}:[0-9]{2}"));
    }
}
