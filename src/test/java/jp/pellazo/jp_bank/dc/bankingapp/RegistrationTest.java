package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.AddAccountBinding;
import app.realm.RealmManager;
import app.storage.RealmInstanceFactory;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment;

/**
 * A new device's registration from the program's start: walkthrough, terms and privacy policy,
 * the account form, the bank's sign-in page in the browser and its redirect back to the app, the
 * new PIN, and the home screen; and a registered user's second account, added the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private static bankserver.BankServer server;

    // A server per test: each test signs in the customer's accounts from the first.
    @Before
    public void startServer() throws Exception {
        server = Screens.startBankServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void newDevice() {
        Screens.newDevice();
    }

    @Test
    public void newDeviceRegistersAndReachesHome() throws IOException {
        ApplicationWrapper application = ApplicationProvider.getApplicationContext();
        // A face or finger is enrolled on the phone.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(application.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        Activity activity = Screens.launch(MainActivity.class);
        // The walkthrough, the terms and the privacy policy, each read to the end and agreed to.
        Screens.toTheAccountForm(activity);
        assertEquals(R.id.registerFragment, Screens.currentDestination(activity).getId());

        // The account form: the passbook's symbol and number, the holder's name, the birth date.
        ((EditText) activity.findViewById(R.id.edt_kigo)).setText("12340");
        ((EditText) activity.findViewById(R.id.edt_bango)).setText("00000011");
        ((EditText) activity.findViewById(R.id.txt_edit_full_name)).setText("ユウチョハナコ");
        Screens.pickBirthDate(activity, 1985, 4, 1);
        View submit = activity.findViewById(R.id.btn_ok);
        assertTrue(submit.isEnabled());
        Screens.tap(submit);

        activity = Screens.signInInTheBrowser(activity);
        Screens.runFor(Duration.ofSeconds(3));

        // The code is exchanged for tokens; the app asks for the kind of login and the new PIN.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login_type_pin_code));
        assertEquals(R.id.pinCodeFragment, Screens.currentDestination(activity).getId());
        for (int round = 0; round < 2; round++) {
            Screens.typePin(activity);
            Screens.runFor(Duration.ofSeconds(1));
        }
        // The offer to sign in with biometrics: OK stores the choice.
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertTrue(application.getSharedPreferences("yc_pref", 0).getBoolean("RegisteredBiometricAuth", false));

        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        RealmManager store = new RealmManager(RealmInstanceFactory.INSTANCE.getOrCreateRealm(application, application.firebaseAnalyticsHelper));
        assertTrue("the registered flag is stored", store.hasUserFlag());
        // The home shows the registered account's balance.
        Screens.runFor(Duration.ofSeconds(4));
        long balance = server.customers().get(0).accounts.get(0).balance;
        assertTrue(Screens.visibleTexts(activity).contains(String.format("￥ %,d", balance)));
        // The push SDK's age segment is the holder's age by the birth date picked on the form.
        int age = java.time.Period.between(java.time.LocalDate.of(1985, 4, 1), java.time.LocalDate.now()).getYears();
        assertEquals(String.valueOf(age), application.getSharedPreferences("popinfo_sdk", 0).getString("segment_age", null));
    }

    /**
     * The bank out of reach when the terms are agreed to, so the privacy policy doesn't come: once
     * the bank answers again, the header's reload fetches the terms anew (to be read to the end
     * again), and their agreement shows the privacy policy.
     */
    @Test
    public void termsReloadAfterThePrivacyPolicyFailedToLoad() throws IOException {
        Activity activity = Screens.launch(MainActivity.class);
        // The walkthrough skipped to its end, as Screens.toTheAccountForm goes; the terms read to the end.
        Screens.runUntil(activity, R.id.walkThroughFragment, Duration.ofSeconds(10));
        Screens.tap(activity.findViewById(R.id.btn_skip));
        Screens.runFor(Duration.ofSeconds(4));
        Screens.tap(activity.findViewById(R.id.btn_ok));
        jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment walkThrough = (jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment)
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        new app.walkthrough.player.PlayerStateListener(walkThrough.exoPlayerHelper).onPlayerStateChanged(true, com.google.android.exoplayer2.Player.STATE_ENDED);
        Screens.runFor(Duration.ofSeconds(2));
        Runnable readToTheEnd = () -> {
            android.webkit.WebView web = activity.findViewById(R.id.webview);
            org.robolectric.Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
            android.widget.ScrollView scroll = activity.findViewById(R.id.scroll_web_view);
            scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
            Screens.runFor(Duration.ofMillis(500));
        };
        readToTheEnd.run();
        // The bank out of reach: the agreement's privacy policy fails, with the error dialog.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        server.stop();
        Screens.tap(activity.findViewById(R.id.tv_agree));
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));
        // The bank back: the reload fetches the terms again, to be read to the end before agreeing.
        server.listen(port);
        Screens.tap(activity.findViewById(R.id.fragment_webview_row2));
        Screens.runFor(Duration.ofSeconds(1));
        assertFalse(activity.findViewById(R.id.tv_agree).isEnabled());
        readToTheEnd.run();
        Screens.tap(activity.findViewById(R.id.tv_agree));
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.title_privacy_policy)));
        // Closed, so that the web views' shared first-load flag is set back for the tests that follow.
        Screens.controller(activity).pause().stop().destroy();
    }

    /** The pattern chosen as the first start's login, drawn twice, and the biometric offer's OK: the home stays, no pattern pad follows. */
    @Test
    public void newDeviceRegistersByPatternAndReachesHome() throws IOException {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        ApplicationWrapper application = ApplicationProvider.getApplicationContext();
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(application.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        Activity activity = Screens.launch(MainActivity.class);
        Screens.toTheAccountForm(activity);
        Activity home = Screens.registerInTheBrowser(activity, account);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login_type_pattern));
        UnlockTest.draw(home.findViewById(R.id.pattern), "01258");
        assertTrue(Screens.tapShownText(home.getWindow().getDecorView(), home.getString(R.string.button_next)));
        UnlockTest.draw(home.findViewById(R.id.pattern), "01258");
        assertTrue(Screens.tapShownText(home.getWindow().getDecorView(), home.getString(R.string.ok)));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.ok)));
        Screens.runDrawing(home, Duration.ofSeconds(2));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(home).getId());
        assertEquals(null, home.findViewById(R.id.pattern));
    }

    /**
     * A registered user adds the customer's second account from the account list (口座確認): the
     * form takes the account's symbol and number (the holder's kana name is filled in), the bank's
     * sign-in page sends the app back to the home, which exchanges the code for the account's
     * tokens and fetches its balance; the account list then shows both accounts.
     */
    @Test
    public void registeredUserAddsAnotherAccount() throws IOException {
        bankserver.BankServer.Account second = server.customers().get(0).accounts.get(1);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 0);
        Screens.tap(((AccountInfoFragment) Screens.mainScreen(activity)).mBinding.emptyLayout);
        AddAccountBinding form = ((AddAccountFragment) Screens.mainScreen(activity)).binding;
        Screens.type(form.numberEdit, second.accountNumber.split("-")[0]);
        Screens.type(form.nameEdit, second.accountNumber.split("-")[1]);
        Screens.tap(form.submitButton);

        MainActivity home = (MainActivity) Screens.signInInTheBrowser(activity);
        Screens.runFor(Duration.ofSeconds(5));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(home).getId());
        Screens.tapMenu(home, 0);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.list_account_area)).getAdapter().getItemCount());
        assertTrue(Screens.visibleTexts(home).contains(String.format("￥ %,d", second.balance)));
    }

    /**
     * The only account deleted from the account information (the dialog's agree) leaves the app as
     * on a new device; the same account registered again reaches the home with its balance (the
     * bank's sign-in takes the account the form names), and the History opens.
     */
    @Test
    public void deletedOnlyAccountRegistersAgain() throws IOException {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 0);
        Screens.tap(((AccountInfoFragment) Screens.mainScreen(activity)).mRecyclerView.getChildAt(0));
        assertTrue(Screens.tapShownText(activity.getWindow().getDecorView(), activity.getString(R.string.account_info_management_button_delete)));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.remove_account_agree)));

        Screens.toTheAccountForm(activity);
        Activity home = Screens.registerInTheBrowser(activity, account);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login_type_pin_code));
        Screens.typePin(home, Screens.PIN);
        Screens.typePin(home, Screens.PIN);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.ok)));
        Screens.runUntil(home, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        Screens.runFor(Duration.ofSeconds(4));
        assertTrue(Screens.visibleTexts(home).contains(String.format("￥ %,d", account.balance)));
        Screens.tap(home.findViewById(R.id.navigation_history));
        assertEquals(R.id.balanceSummaryFragment, Screens.currentDestination(home).getId());
    }
}
