package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.webview.ChatBotWebViewFragment;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment;

/** The web content of the app: the bank's pages and the chat bot, from the side menu; the account reply page. */
@RunWith(RobolectricTestRunner.class)
public class WebTest extends SignedInTest {

    /**
     * The side menu's entries take taps and its section rows don't. "About the app" shows the
     * bank's terms of use, as the stand-in server serves them, in a web view; from there the menu
     * opens the chat bot's page over the screen, and a link in that page opens in the browser.
     */
    @Test
    public void pagesFromTheSideMenu() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 5);
        RecyclerView menu = activity.findViewById(R.id.menu_recycle_view);
        assertTrue(menu.findViewHolderForAdapterPosition(5).itemView.isClickable());
        assertFalse(menu.findViewHolderForAdapterPosition(6).itemView.isClickable());

        AboutAppListFragment about = (AboutAppListFragment) Screens.shownIn(activity, R.id.about_fragment_view);
        Screens.tap(about.binding.containerThird);
        Screens.runFor(Duration.ofSeconds(1));
        WebView terms = about.getChildFragmentManager().findFragmentById(R.id.webview_frame).getView().findViewById(R.id.webview);
        String html = new String(Base64.getMimeDecoder().decode(shadowOf(terms).getLastLoadData().data), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Terms of use of the bank app"));

        Screens.tap(about.binding.iconSecond);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        Screens.tapText(menu, activity.getResources().getStringArray(R.array.menu_item_list)[3]);
        Screens.runFor(Duration.ofSeconds(1));
        ChatBotWebViewFragment chat = (ChatBotWebViewFragment) activity.getSupportFragmentManager().findFragmentById(R.id.webview_frame_main);
        WebView page = chat.getView().findViewById(R.id.webview);
        assertEquals("https://supportbot-admin.userlocal.jp/pages/YOUR_CHATBOT_PAGE_ID", shadowOf(page).getLastLoadedUrl());
        Screens.tapLink(page, "https://www.bank.example/faq/");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.bank.example/faq/", browser.getDataString());
    }

    /**
     * The bank's question on an account that must be answered before direct use (alert part "2")
     * leads from the home to its message, with the wording the bank's content server gives and the
     * account it is about; "answer" opens the reply page, whose answer the bank records (no question
     * left on the account) and which comes back to the message, which then leads to the home.
     */
    @Test
    public void directUseLimitMessageShowsItsWordingAndIsAnswered() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.nCode = "33";
        account.forcedTransitionAlertPart = "2";
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.runFor(Duration.ofSeconds(1));

        assertEquals(R.id.messageDirectUseLimitFragment, Screens.currentDestination(activity).getId());
        java.util.List<String> texts = Screens.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Until you answer, the account's use in the app is limited.",
                "12340 - 11")));
        assertFalse(texts.stream().anyMatch(text -> text.startsWith(activity.getString(R.string.msg_common_error_004))));

        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageDirectUseLimitFragment) Screens.mainScreen(activity)).mBinding.primaryButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.accountReplyWebViewFragment, Screens.currentDestination(activity).getId());
        answerOnTheReplyPage(activity);
        assertEquals("0", account.forcedTransitionAlertPart);
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
    }

    /**
     * The forced-jump message (alert part "3") left by its icon, not answered: the home shows and
     * the bank still holds the question on the account.
     */
    @Test
    public void forceJumpMessageLeftByItsIcon() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.forcedTransitionAlertPart = "3";
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.messageForceJumpFragment, Screens.currentDestination(activity).getId());
        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.home.ui.MessageForceJumpFragment) Screens.mainScreen(activity)).mBinding.iconImage);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        assertEquals("3", account.forcedTransitionAlertPart);
    }

    /**
     * The bank's question N34 (n_code 34) shows the wording the bank's content server gives for it;
     * its "answer", tapped as a finger, opens the reply page, whose answer the bank records and
     * which comes back to the message, which then leads to the home.
     */
    @Test
    public void questionN34IsAnsweredThroughItsWording() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.nCode = "34";
        account.forcedTransitionAlertPart = "1";
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.attentionMessageN34Fragment, Screens.currentDestination(activity).getId());
        java.util.List<String> texts = Screens.visibleTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Please confirm how you use your account.",
                "The bank asks all holders how they use their accounts.", "12340 - 11")));

        Screens.tap(((jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN34Fragment) Screens.mainScreen(activity)).mBinding.buttonAnswer);
        Screens.runFor(Duration.ofSeconds(2));
        answerOnTheReplyPage(activity);
        assertEquals("0", account.nCode);
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
    }

    /**
     * The bank's question on an account (n_code 33) leads from the home to its message; "answer"
     * opens the account reply page, loaded from the bank with the hash the bank made for it; the
     * page's answer comes back to the message, which then leads to the home.
     */
    @Test
    public void accountReplyPageFromTheBanksQuestion() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        account.nCode = "33";
        account.forcedTransitionAlertPart = "1";
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        assertEquals(R.id.attentionMessageN33Fragment, Screens.currentDestination(activity).getId());
        app.binding2.AttentionMessageN33BindingImpl question = (app.binding2.AttentionMessageN33BindingImpl)
                ((jp.pellazo.jp_bank.dc.bankingapp.home.ui.AttentionMessageN33Fragment) Screens.mainScreen(activity)).mBinding;
        Screens.tap(question.answerButton);
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.accountReplyWebViewFragment, Screens.currentDestination(activity).getId());
        WebView page = Screens.mainScreen(activity).requireView().findViewById(R.id.view_web_content);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "kyc_auth/auth/bankapp?client_id="));
        assertTrue(url, url.matches(".*&os_date_time=\\d{14}&kyc_hash=[0-9a-f]{64}"));

        // The bank's page takes the answer and sends the web view back to the app's link: the
        // account's answer is kept and, with no further message, the home follows.
        answerOnTheReplyPage(activity);
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        assertEquals("1", app.bank.info.AccountInfoCache.session.getAttentionAccountInfoList().get(0).getAnswerPart());
    }

    /** Answers on the account reply page that is shown: the bank's page sends the web view back to the app's link. */
    private static void answerOnTheReplyPage(MainActivity activity) throws java.io.IOException {
        WebView page = Screens.mainScreen(activity).requireView().findViewById(R.id.view_web_content);
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        http.setInstanceFollowRedirects(false);
        Screens.tapLink(page, http.getHeaderField("Location"));
        Screens.runFor(Duration.ofSeconds(2));
    }
}
