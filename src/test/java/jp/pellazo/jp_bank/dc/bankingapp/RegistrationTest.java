package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.Player;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.databinding.AddAccountBinding;
import app.dialog2.BaseDialogFragment;
import app.realm.RealmManager;
import app.storage.RealmInstanceFactory;
import app.text.format.AppState;
import app.walkthrough.player.PlayerStateListener;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AccountInfoFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.AddAccountFragment;
import jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment;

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
        Screens.clearSignedIn();
        // A new device is a new process: the app's process-wide state starts empty. The redirect's
        // state lives in the process, as on a phone until the app is closed.
        AppState.INSTANCE.setMState("");
        AppState.INSTANCE.setRedirectArgs(new Bundle());
        // So are the dialogs' show guards, which a dialog of an earlier test may have left set.
        BaseDialogFragment.Companion.getInProgress().set(false);
        ReflectionHelpers.setStaticField(BaseDialogFragment.class, "isSavedStateSubscribed", false);
        ReflectionHelpers.setStaticField(BaseDialogFragment.class, "wasStateSavedDuringDialog", false);
        ReflectionHelpers.setStaticField(BaseDialogFragment.class, "isCancelPending", false);
    }

    @Test
    public void newDeviceRegistersAndReachesHome() throws IOException {
        ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = launched.get();
        Screens.runUntil(activity, R.id.walkThroughFragment, Duration.ofSeconds(10));

        // The walkthrough: skip to the last page, whose OK button fades in.
        Screens.tap(activity.findViewById(R.id.btn_skip));
        Screens.runFor(Duration.ofSeconds(4));
        View ok = activity.findViewById(R.id.btn_ok);
        assertTrue(ok.isShown() && ok.isClickable());
        Screens.tap(ok);
        // OK plays the closing video; ExoPlayer plays nothing under Robolectric, so the end of the
        // video is reported to the app's player listener as the player would report it.
        WalkThroughFragment walkThrough = (WalkThroughFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        new PlayerStateListener(walkThrough.exoPlayerHelper).onPlayerStateChanged(true, Player.STATE_ENDED);
        Screens.runFor(Duration.ofSeconds(2));

        // The terms, then the privacy policy, each read to the end and agreed to.
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.title_term)));
        readToTheEndAndAgree(activity);
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.title_privacy_policy)));
        readToTheEndAndAgree(activity);
        assertEquals(R.id.registerFragment, Screens.currentDestination(activity).getId());

        // The account form: the passbook's symbol and number, the holder's name, the birth date.
        ((EditText) activity.findViewById(R.id.edt_kigo)).setText("12340");
        ((EditText) activity.findViewById(R.id.edt_bango)).setText("00000011");
        ((EditText) activity.findViewById(R.id.txt_edit_full_name)).setText("ユウチョハナコ");
        Screens.tap(activity.findViewById(R.id.edt_birth_day));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.pickerYear)).setValue(1985);
        ((NumberPicker) picker.findViewById(R.id.pickerMonth)).setValue(4);
        ((NumberPicker) picker.findViewById(R.id.pickerDay)).setValue(1);
        Screens.tap(picker.findViewById(R.id.btn_ok));
        View submit = activity.findViewById(R.id.btn_ok);
        assertTrue(submit.isEnabled());
        Screens.tap(submit);

        activity = signInAndReturn(activity, launched);
        Screens.runFor(Duration.ofSeconds(3));

        // The code is exchanged for tokens; the app asks for the kind of login and the new PIN.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login_type_pin_code));
        assertEquals(R.id.pinCodeFragment, Screens.currentDestination(activity).getId());
        for (int round = 0; round < 2; round++) {
            for (char digit : Screens.PIN.toCharArray()) {
                activity.findViewById(PIN_KEYS[digit - '0']).performClick();
                Screens.runFor(Duration.ofMillis(100));
            }
            Screens.runFor(Duration.ofSeconds(1));
        }
        // The offer to sign in with biometrics: OK.
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(10));

        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        ApplicationWrapper application = ApplicationProvider.getApplicationContext();
        RealmManager store = new RealmManager(RealmInstanceFactory.INSTANCE.getOrCreateRealm(application, application.firebaseAnalyticsHelper));
        assertTrue("the registered flag is stored", store.hasUserFlag());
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
        form.numberEdit.setText(second.accountNumber.split("-")[0]);
        form.nameEdit.setText(second.accountNumber.split("-")[1]);
        Screens.tap(form.submitButton);

        MainActivity home = (MainActivity) signInAndReturn(activity, Screens.controller(activity));
        Screens.runFor(Duration.ofSeconds(5));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(home).getId());
        Screens.tapMenu(home, 0);
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.list_account_area)).getAdapter().getItemCount());
        assertTrue(Screens.visibleTexts(home).contains(String.format("￥ %,d", second.balance)));
    }

    /**
     * The sign-in page opens in the browser through ChromeTabActivity; the stand-in's page signs
     * in at once and sends the browser to the app's link, which the system hands to the activity
     * that takes it; that one starts the app afresh (the old activity is gone). Returns the new one.
     */
    private static Activity signInAndReturn(Activity activity, ActivityController<? extends Activity> launched) throws IOException {
        Activity relay = Robolectric.buildActivity(ChromeTabActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        String page = shadowOf(relay).getNextStartedActivity().getDataString();
        HttpURLConnection http = (HttpURLConnection) new URL(page).openConnection();
        http.setInstanceFollowRedirects(false);
        assertEquals(302, http.getResponseCode());
        String link = http.getHeaderField("Location");
        http.disconnect();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        Activity boot = Robolectric.buildActivity(SchemeBootActivity.class, view).setup().get();
        Intent restart = shadowOf(boot).getNextStartedActivity();
        launched.pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    private static final int[] PIN_KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /**
     * The web page: the WebView reports the page finished (Robolectric's WebView loads nothing),
     * the user scrolls to its end (the scroll view reports the scroll, as the next frame would),
     * and taps the agree button.
     */
    private static void readToTheEndAndAgree(Activity activity) {
        WebView web = activity.findViewById(R.id.webview);
        assertNotNull(shadowOf(web).getLastLoadData());
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
        ScrollView scroll = activity.findViewById(R.id.scroll_web_view);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        Screens.runFor(Duration.ofMillis(500));
        View agree = activity.findViewById(R.id.tv_agree);
        assertTrue(agree.isEnabled());
        Screens.tap(agree);
        Screens.runFor(Duration.ofSeconds(1));
    }
}
