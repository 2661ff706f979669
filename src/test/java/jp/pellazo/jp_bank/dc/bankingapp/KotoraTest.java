package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRServiceIntroduceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRStartUseAgreementFragment;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;

/**
 * The small transfers by phone number, mail address or account (ことら, the CTR screens), from the
 * home screen of a signed-in customer: the remit tab's CTR page.
 */
@RunWith(RobolectricTestRunner.class)
public class KotoraTest {

    private static bankserver.BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startBankServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void signOut() {
        Screens.clearSignedIn();
    }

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

        // The terms: the page is loaded (Robolectric's WebView loads nothing, so it reports the
        // page finished), the end is in view, "agree", then "start" in the dialog.
        CTRStartUseAgreementFragment agreement = (CTRStartUseAgreementFragment) mainScreen(activity);
        WebView web = agreement.mBinding.webView;
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        Screens.runFor(Duration.ofMillis(500));
        assertTrue(agreement.mBinding.textView.isEnabled());
        Screens.tap(agreement.mBinding.textView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.tapShownText(dialog.getWindow().getDecorView(), activity.getString(R.string.button_text_start)));
        Screens.runUntil(activity, R.id.ctrStartUseFinishFragment, Duration.ofSeconds(5));

        assertEquals(R.id.ctrStartUseFinishFragment, Screens.currentDestination(activity).getId());
        // The bank's first reception of this server, and the account now uses the service.
        assertTrue(Screens.visibleTexts(activity).contains("受付番号：00000001"));
        assertTrue(account.cotraEntered);
    }

    /** The remit tab, then its CTR page (the second radio of its tabs). */
    private static void openCtrPage(Activity activity) {
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());
        RemitTopMainFragment remitTop = (RemitTopMainFragment) mainScreen(activity);
        Screens.tap(remitTop.getBinding().radioSecond);
        Screens.runFor(Duration.ofSeconds(2));
    }

    /** The screen that the main nav host shows. */
    private static Fragment mainScreen(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The CTR page's nav host (CTRContainerFragment's). */
    private static NavHostFragment ctrPage(Activity activity) {
        return (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRContainerFragment).findFirst().get()
                .getChildFragmentManager().findFragmentById(R.id.ctr_container_fragment);
    }
}
