package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding2.BalanceGraphFragmentBinding2;
import app.databinding.MainSettingBinding2;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.data.InvestmentValueDirectParameter;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.AssetManagementTopFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceGraphFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.BalanceSummaryFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.RegainTransactionFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;

/**
 * The home screen of a registered user, after the PIN: the account's balance and history from the server,
 * the income and expense graph, the download of a month's history, and the messages the server calls for.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends SignedInTest {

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
        // The account number beside it, not the account's id.
        assertTrue(texts.contains(app.text.format.FormatUtils.formatDashedCode(account.accountId)) && !texts.contains(account.accountId));
        // Its kind (通常貯金, the server's code "1").
        assertTrue(texts.contains(activity.getString(R.string.account_type_standard)));
    }

    /**
     * The bank ended the sign-in (its tokens expired): the home tells it in its own notice, the
     * bank's message alone (the error dialog of other errors adds its title エラー and the code).
     * Its OK clears what was stored: the app starts again as on a new device, and a new
     * registration reaches the home's balance.
     */
    @Test
    public void homeTellsTheSignInExpired() throws Exception {
        // The app's first start (the push SDK's id and opt-in) before the user registered.
        Activity first = Screens.launch(MainActivity.class);
        Screens.runUntil(first, R.id.walkThroughFragment, Duration.ofSeconds(10));
        Screens.controller(first).pause().stop().destroy();
        Screens.register(server, null);
        server.expireSignIns();
        Activity activity = Screens.launch(MainActivity.class);
        Screens.runUntil(activity, R.id.pinCodeFragment, Duration.ofSeconds(10));
        Screens.typePin(activity, Screens.PIN);
        Screens.runFor(Duration.ofSeconds(3));
        List<String> texts = Screens.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Auth expected") && !texts.contains("エラー"));
        // Its OK signs out and starts the app again, as on a new device: the walkthrough.
        Screens.tap(dialogButton(activity.getString(R.string.button_text_ok)));
        android.content.Intent again = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(again.hasCategory(android.content.Intent.CATEGORY_LAUNCHER));
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { thrown.add(e); before.uncaughtException(thread, e); });
        Screens.controller(activity).pause().newIntent(again).resume(); // as Android delivers it to the single-task activity
        Screens.runFor(Duration.ofSeconds(2)); // past the splash's one-second wait
        activity = Screens.controller(activity).get();
        Screens.runUntil(activity, R.id.walkThroughFragment, Duration.ofSeconds(10));
        assertEquals(R.id.walkThroughFragment, Screens.currentDestination(activity).getId());
        // A new registration reaches the home's balance.
        Screens.toTheAccountForm(activity);
        ((android.widget.EditText) activity.findViewById(R.id.edt_kigo)).setText("12340");
        ((android.widget.EditText) activity.findViewById(R.id.edt_bango)).setText("00000011");
        ((android.widget.EditText) activity.findViewById(R.id.txt_edit_full_name)).setText("ユウチョハナコ");
        Screens.pickBirthDate(activity, 1985, 4, 1);
        Screens.tap(activity.findViewById(R.id.btn_ok));
        activity = Screens.signInInTheBrowser(activity);
        Screens.runFor(Duration.ofSeconds(3));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login_type_pin_code));
        Screens.typePin(activity, Screens.PIN);
        Screens.typePin(activity, Screens.PIN);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        Screens.runFor(Duration.ofSeconds(4));
        long balance = server.customers().get(0).accounts.get(0).balance;
        assertTrue(Screens.visibleTexts(activity).contains(String.format("￥ %,d", balance)));
        assertTrue(thrown.toString(), thrown.isEmpty());
    }

    /** The back key on the home: the exit dialog's two buttons show their words in a colour. */
    @Test
    public void backOnTheHomeShowsTheExitDialog() throws Exception {
        Activity activity = Screens.launchSignedIn(server);
        activity.onBackPressed();
        Screens.runFor(Duration.ofSeconds(1));
        for (int id : new int[] {R.string.exit_dialog_cancel, R.string.exit_dialog_agree}) {
            TextView button = (TextView) dialogButton(activity.getString(id));
            assertTrue(button.isShown() && android.graphics.Color.alpha(button.getCurrentTextColor()) > 0);
        }
    }

    @Test
    public void historyListsAndFindsTheAccountsTransactionsFromTheServer() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        // Opened a year ago: the history has months before this one.
        account.openedOn = LocalDate.now().minusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        bankserver.BankServer.Entry entry = account.history.get(account.history.size() - 1);

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_history));
        assertEquals(R.id.balanceSummaryFragment, Screens.currentDestination(activity).getId());
        assertEquals(R.id.navigation_history, markedTab(activity));

        // The month before was never downloaded: the app offers to download its year; the user agrees.
        Screens.tap(history(activity).binding.detailHeader.previousMonthLayout);
        Screens.tap(dialogButton(activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(3));
        if (LocalDate.now().getMonthValue() == 1) {
            // In January that was last year; the history never offers this month's year (it counts
            // as downloaded): the graph's year picker downloads it.
            downloadThisYear(activity);
        }
        // Home and back to the history: this month lists the entry of the server's history.
        Screens.tap(activity.findViewById(R.id.navigation_home));
        Screens.tap(activity.findViewById(R.id.navigation_history));
        assertTrue(Screens.visibleTexts(activity).contains(entry.summary));

        // The search finds it by its text.
        Screens.tap(history(activity).binding.ivSearch);
        ((SearchView) activity.findViewById(R.id.text_search)).setQuery(entry.summary, true);
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.balanceSearchResult, entry.summary, 1)));
        // One result header: the search's.
        assertTrue(!Screens.visibleTexts(activity).contains(activity.getString(R.string.balanceSearchResult, "", 0)));
        // The search's own list shows the entry found, over the history's list.
        View search = history(activity).getChildFragmentManager().findFragmentById(R.id.search_view).getView();
        androidx.recyclerview.widget.RecyclerView found = search.findViewById(R.id.recycler_view);
        ArrayList<View> rows = new ArrayList<>();
        found.findViewsWithText(rows, entry.summary, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.getChildCount() == 1 && rows.size() == 1);
        android.graphics.Rect cover = new android.graphics.Rect();
        android.graphics.Rect list = new android.graphics.Rect();
        search.getGlobalVisibleRect(cover);
        history(activity).viewPager.getGlobalVisibleRect(list);
        assertTrue(search.getBackground() != null && cover.contains(list));
    }

    /** The history's side-menu picture, apart from the header's other picture, opens the side menu. */
    @Test
    public void historySideMenuPictureOpensTheSideMenu() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_history));
        android.graphics.Rect menu = new android.graphics.Rect(), account = new android.graphics.Rect();
        history(activity).binding.ivMenu.getGlobalVisibleRect(menu);
        history(activity).binding.ivAccount.getGlobalVisibleRect(account);
        assertTrue(menu + " " + account, !android.graphics.Rect.intersects(menu, account));
        Screens.tap(history(activity).binding.ivAccount);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        assertTrue(activity.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
    }

    @Test
    public void homeShowsTheMessagesTheServerCallsForOneAfterTheOther() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        // The bank recorded a change of the holder's address and doubts the birth date on record.
        account.addressChanged = true;
        account.birthDateDoubted = true;

        Activity activity = Screens.launchSignedIn(server);

        // After the balances, the home leads to the address message, which names the account.
        assertEquals(R.id.attentionMessageAddressChangedFragment, Screens.currentDestination(activity).getId());
        String accountText = app.text.format.FormatUtils.formatDashedCode(account.accountId);
        assertTrue(Screens.visibleTexts(activity).contains(accountText));
        // Its close button leads to the birth date message, for the same account.
        Screens.tap(shownText(activity.findViewById(R.id.fragment_view), activity.getString(R.string.attention_message_address_changed_button_close)));
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.attentionMessageBirthdayDoubtFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains(accountText));
    }

    /** The address message's confirm leads on to the account's information, with no progress left over it. */
    @Test
    public void addressMessagesConfirmLeadsOnWithNoProgressLeft() throws Exception {
        server.customers().get(0).accounts.get(0).addressChanged = true;
        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(((app.binding2.AttentionMessageAddressChangedBinding) androidx.databinding.DataBindingUtil.getBinding(
                Screens.mainScreen(activity).requireView())).confirmButton);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.accountInfoFragment, Screens.currentDestination(activity).getId());
        assertEquals(View.GONE, ((jp.pellazo.jp_bank.dc.bankingapp.MainActivity) activity).binding.progressView.getVisibility());
    }

    @Test
    public void graphShowsTheMonthsIncomeAndExpenseFromTheServer() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        // Opened a year ago, with a deposit last month.
        account.openedOn = LocalDate.now().minusYears(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        server.deposit(account.accountId, 23456, "振込", java.time.LocalDateTime.now().minusMonths(1));
        String month = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE).substring(0, 6);
        long income = 0;
        long expense = 0;
        for (bankserver.BankServer.Entry entry : account.history) {
            if (entry.date.startsWith(month)) {
                income += Math.max(entry.amount, 0);
                expense -= Math.min(entry.amount, 0);
            }
        }

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_chart));
        assertEquals(R.id.balanceGraphFragment, Screens.currentDestination(activity).getId());
        assertEquals(R.id.navigation_chart, markedTab(activity));
        BalanceGraphFragmentBinding2 graph = (BalanceGraphFragmentBinding2) ((BalanceGraphFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_view).getChildFragmentManager()
                .getPrimaryNavigationFragment()).getBinding();

        // This year, picked in the year picker, was never downloaded: the graph offers to download it.
        Screens.tap(graph.yearButton);
        Screens.tap(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), LocalDate.now().getYear() + "年"));
        Screens.tap(button(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screens.tap(dialogButton(activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(3));

        // The expense graph, and a tap on this month's label: the month's expense.
        View thisMonth = activity.findViewById(MONTHS[LocalDate.now().getMonthValue() - 1]);
        Screens.tap(graph.expenseTab);
        Screens.tap(thisMonth);
        Screens.runDrawing(activity, Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains(String.format("¥%,d", expense)));

        // The income graph, and the month again: the month's income.
        Screens.tap(graph.incomeTab);
        Screens.tap(thisMonth);
        Screens.runDrawing(activity, Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(activity).contains(String.format("¥%,d", income)));
        // Last month's label (in this year): its tooltip, on the screen, shows last month's income.
        if (LocalDate.now().getMonthValue() > 1) {
            Screens.tap(activity.findViewById(MONTHS[LocalDate.now().getMonthValue() - 2]));
            Screens.runDrawing(activity, Duration.ofSeconds(2));
            ArrayList<View> tip = new ArrayList<>();
            activity.findViewById(R.id.layout_graph_dummy).findViewsWithText(tip, "¥23,456", View.FIND_VIEWS_WITH_TEXT);
            assertTrue(tip.size() == 1 && tip.get(0).getWidth() > 0 && tip.get(0).getHeight() > 0
                    && !Screens.visibleTexts(activity).contains(String.format("¥%,d", income)));
            // The amount sits on the tooltip's own ground over the chart's lines.
            assertTrue(((View) tip.get(0).getParent()).getBackground() != null);
        }
        // Beside the data, no word of its absence.
        assertTrue(!Screens.visibleTexts(activity).contains(activity.getString(R.string.graph_no_data)));
    }

    /** The graph's month labels, January to December. */
    private static final int[] MONTHS = {R.id.tv_month_jan, R.id.tv_month_feb, R.id.tv_month_mar, R.id.tv_month_apr,
            R.id.tv_month_may, R.id.tv_month_jun, R.id.tv_month_jul, R.id.tv_month_aug, R.id.tv_month_sep,
            R.id.tv_month_oct, R.id.tv_month_nov, R.id.tv_month_dec};

    /**
     * The regain (settings' history download) with the second account chosen in its account list:
     * the month picked, its history downloaded from the server, the app then shows that account,
     * and its history lists the account's entry.
     */
    @Test
    public void regainDownloadsTheChosenAccountsHistory() throws Exception {
        bankserver.BankServer.Account second = server.customers().get(0).accounts.get(1);
        bankserver.BankServer.Entry entry = second.history.get(second.history.size() - 1);

        MainActivity activity = (MainActivity) Screens.launchSignedIn(server, 2);
        Screens.tapMenu(activity, 1);
        MainSettingFragment settings = (MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tapText(settings.binding.getRoot().findViewById(R.id.main_setting_recycleview),
                activity.getResources().getStringArray(R.array.setting_item_list)[6]);
        RegainTransactionFragment regain = (RegainTransactionFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(Screens.row(activity, R.id.list_regain_selection_account_area, 1));
        Screens.tap(regain.mBinding.textScreenTips);
        Screens.tap(button(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screens.tap(regain.mBinding.buttonClose);
        Screens.tap(dialogButton(activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(3));

        Screens.tap(regain.mBinding.imageIcon);
        settings = (MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((MainSettingBinding2) settings.binding).valueView);
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(5));
        assertTrue(Screens.visibleTexts(activity).contains(app.text.format.FormatUtils.formatDashedCode(second.accountId)));
        Screens.tap(activity.findViewById(R.id.navigation_history));
        assertTrue(Screens.visibleTexts(activity).contains(entry.summary));
    }

    /**
     * The home's account selector (its icon) lists the accounts; the second marked and chosen, the
     * home shows its number and balance, and the history its entries.
     */
    @Test
    public void accountSelectorSwitchesTheHomeToAnotherAccount() throws Exception {
        bankserver.BankServer.Account second = server.customers().get(0).accounts.get(1);
        bankserver.BankServer.Entry entry = second.history.get(second.history.size() - 1);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server, 2);

        Screens.tap(((CurrentBalanceFragment) Screens.mainScreen(activity)).getBinding().mEmptyIcon);
        Screens.runDrawing(activity, Duration.ofSeconds(2));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.account_recycle_view);
        assertEquals(2, list.getChildCount());
        assertTrue(Screens.visibleTexts(activity).contains(String.format("￥ %,d", second.balance)));
        Screens.tap(list.getChildAt(1));
        Screens.tap(button(sheet));
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(5));
        Screens.runFor(Duration.ofSeconds(2));
        List<String> texts = Screens.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(app.text.format.FormatUtils.formatDashedCode(second.accountId))
                && texts.stream().anyMatch(t -> t.startsWith("￥") && t.replaceAll("[^0-9-]", "").equals(String.valueOf(second.balance))));
        // Its history, downloaded through the graph's year picker, lists its entry.
        downloadThisYear(activity);
        Screens.tap(activity.findViewById(R.id.navigation_history));
        assertTrue(Screens.visibleTexts(activity).contains(entry.summary));
    }

    @Test
    public void historyRowShowsTheWholeSummaryWhenTouched() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        // A transfer whose summary (four lines) is longer than the two lines a history row shows.
        String summary = "振込 ﾆﾎﾝｼｮｳｼﾞ(ｶ\n請求番号 2026-1234\n12月分 事務所賃料\n担当 経理部 山田";
        server.deposit(account.accountId, 88000, summary);

        Activity activity = Screens.launchSignedIn(server);
        downloadThisYear(activity);
        Screens.tap(activity.findViewById(R.id.navigation_history));
        touchTwice(activity.getWindow().getDecorView(), summary);
        // Its search result the same.
        Screens.tap(history(activity).binding.ivSearch);
        ((SearchView) activity.findViewById(R.id.text_search)).setQuery("事務所賃料", true);
        Screens.runFor(Duration.ofSeconds(2));
        touchTwice(history(activity).getChildFragmentManager().findFragmentById(R.id.search_view).getView(), summary);
    }

    /** The row in view that shows the summary: two lines, cut; touched by a finger, all four; touched again, two. */
    private static void touchTwice(View view, String summary) {
        int[] lines = {2, 4, 2};
        for (int i = 0; i < lines.length; i++) {
            ArrayList<View> rows = new ArrayList<>();
            view.findViewsWithText(rows, summary, View.FIND_VIEWS_WITH_TEXT);
            Layout shown = ((TextView) rows.get(0)).getLayout();
            assertTrue(shown.getLineCount() + " lines", shown.getLineCount() == lines[i] && (shown.getEllipsisCount(lines[i] - 1) > 0) == (lines[i] == 2));
            if (i < 2) {
                Screens.touch((View) rows.get(0).getParent());
            }
        }
    }

    @Test
    public void assetManagementShowsTheInvestmentTrustsAndOpensTheirSite() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        // The account holds investment trusts worth 1,234,567 yen, 8,900 yen below their cost.
        bankserver.HomeRoutes.setInvestmentTrust(account, 1234567, -8900, "20261211");

        Activity activity = Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_asset_management));
        assertEquals(R.id.assetManagementTopFragment, Screens.currentDestination(activity).getId());
        assertEquals(R.id.navigation_asset_management, markedTab(activity));
        // The trusts' valuation, its day and loss, and the total of the balance and the trusts.
        List<String> texts = Screens.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("￥1,234,567", "2026.12.11", "-", "8,900",
                String.format("￥%,d", account.balance + 1234567))));

        // The link signs in to the trusts' site (the server's funds login) and opens its page with that sign-in.
        Screens.tap(((AssetManagementTopFragment) Screens.mainScreen(activity)).mBinding.linkText);
        assertEquals(R.id.investmentValueDirectFragment, Screens.currentDestination(activity).getId());
        InvestmentValueDirectParameter site = Screens.mainScreen(activity).requireArguments().getParcelable("NaviParameter");
        assertEquals(bankserver.HomeRoutes.fundsLoginToken(account), site.getToken());
    }

    /** The bottom bar's tab that is marked. */
    static int markedTab(Activity activity) {
        return ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId();
    }

    /** Downloads this year's history as the graph offers it: its year picker, this year, yes. */
    private static void downloadThisYear(Activity activity) {
        Screens.tap(activity.findViewById(R.id.navigation_chart));
        BalanceGraphFragmentBinding2 graph = (BalanceGraphFragmentBinding2) ((BalanceGraphFragment) Screens.mainScreen(activity)).getBinding();
        Screens.tap(graph.yearButton);
        Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), LocalDate.now().getYear() + "年");
        Screens.tap(button(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Screens.tap(dialogButton(activity.getString(R.string.button_text_yes)));
        Screens.runFor(Duration.ofSeconds(3));
    }

    /** The first Button (not a radio button or check box) in view or below it. */
    private static View button(View view) {
        if (view instanceof android.widget.Button && !(view instanceof android.widget.CompoundButton)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = button(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown TextView that shows the text, in view or below it. */
    private static android.widget.TextView shownText(View view, String text) {
        if (view.isShown() && view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = shownText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static BalanceSummaryFragment history(Activity activity) {
        return (BalanceSummaryFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The button of the shown dialog that shows the text. */
    private static View dialogButton(String text) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
