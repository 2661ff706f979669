package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog2.BaseWebViewFragment;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaFinishFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaPasswordFragment;
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment;

/** The passbook-less account (DortaRia, the side menu's 通帳レス口座). */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends SignedInTest {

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
}
