package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.PasswordFragmentBinding2;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.PasswordFragment;

/** Unlocking the app, and setting up how it is unlocked (the login settings). */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest extends SignedInTest {

    /** Draws a pattern on the 3 x 3 dots of the pattern view with one finger, dot by dot. */
    static void draw(View view, String dots) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length(); i++) {
            int dot = dots.charAt(i) - '0';
            float x = view.getWidth() * (dot % 3 + 0.5f) / 3;
            float y = view.getHeight() * (dot / 3 + 0.5f) / 3;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * i, action, x, y, 0));
            if (i == dots.length() - 1) {
                view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * i + 10, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        Screens.runFor(Duration.ofSeconds(1));
    }

    @Test
    public void theRightPatternUnlocksTheAppAndAWrongOneDoesNot() throws Exception {
        Screens.register(server, "01258");
        Activity activity = Screens.launch(MainActivity.class);
        Screens.runUntil(activity, R.id.patternFragment, Duration.ofSeconds(10));
        assertEquals(R.id.patternFragment, Screens.currentDestination(activity).getId());
        View pattern = activity.findViewById(R.id.pattern);

        draw(pattern, "03678");
        assertEquals(R.id.patternFragment, Screens.currentDestination(activity).getId());
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.pattern_wrong)));

        draw(pattern, "01258");
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
    }

    /**
     * Ten wrong PINs: the warning's one button locks the app and opens the registration, where the
     * user's own account sets a new PIN (registerWithNewPin).
     */
    @Test
    public void tenWrongPinsLockTheApp() throws Exception {
        Screens.register(server, null);
        Activity activity = Screens.launch(MainActivity.class);
        Screens.runUntil(activity, R.id.pinCodeFragment, Duration.ofSeconds(10));
        for (int wrong = 0; wrong < 10; wrong++) {
            Screens.typePin(activity, "246" + wrong);
        }
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.setting)));
        assertTrue(app.text.format.AppState.INSTANCE.isLocked());
        assertEquals(R.id.registerFragment, Screens.currentDestination(activity).getId());
        registerWithNewPin(activity, "2468");
    }

    /**
     * The lock's registration form filled in with the customer's first account, the bank's sign-in,
     * the PIN chosen as login and a new one typed twice: the home shows the account's balance and
     * the lock is gone; the next start refuses the old PIN and takes the new one.
     */
    private void registerWithNewPin(Activity activity, String pin) throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        Activity home = Screens.registerInTheBrowser(activity, account);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.login_type_pin_code));
        Screens.typePin(home, pin);
        Screens.typePin(home, pin);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.ok)));
        Screens.runUntil(home, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        Screens.runFor(Duration.ofSeconds(4));
        assertTrue(Screens.visibleTexts(home).contains(String.format("￥ %,d", account.balance)));
        assertFalse(app.text.format.AppState.INSTANCE.isLocked());

        Activity next = Screens.launch(MainActivity.class);
        Screens.runUntil(next, R.id.pinCodeFragment, Duration.ofSeconds(10));
        Screens.typePin(next, Screens.PIN);
        assertEquals(R.id.pinCodeFragment, Screens.currentDestination(next).getId());
        Screens.typePin(next, pin);
        Screens.runUntil(next, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertTrue(Screens.mainScreen(next) instanceof CurrentBalanceFragment);
    }

    /**
     * The login settings ("暗証番号管理") of a user whose login is a pattern: turning the pattern
     * off (its dialog, the pattern drawn once more) sets up a PIN, typed twice; the next start of
     * the app asks for the PIN, which unlocks it.
     */
    @Test
    public void aPinSetUpInTheLoginSettingsUnlocksTheNextStart() throws Exception {
        Screens.register(server, "01258");
        MainActivity activity = (MainActivity) Screens.launch(MainActivity.class);
        Screens.runUntil(activity, R.id.patternFragment, Duration.ofSeconds(10));
        draw(activity.findViewById(R.id.pattern), "01258");
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(10));

        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "暗証番号管理");
        PasswordFragment login = (PasswordFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((PasswordFragmentBinding2) login.getBinding()).pincodeSwitchArea);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "はい"));
        draw(activity.findViewById(R.id.pattern), "01258");
        Screens.typePin(activity, "2468");
        Screens.typePin(activity, "2468");
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));
        login = (PasswordFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        assertTrue(login.getBinding().fourthSwitch.isChecked());
        assertFalse(login.getBinding().thirdSwitch.isChecked());

        Activity next = Screens.launch(MainActivity.class);
        Screens.runUntil(next, R.id.pinCodeFragment, Duration.ofSeconds(10));
        Screens.typePin(next, "2468");
        Screens.runUntil(next, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertTrue(Screens.mainScreen(next) instanceof CurrentBalanceFragment);
    }

    /** PIN-off in the login settings: a wrong PIN refused, the current one, a new pattern drawn twice; the next start takes it. */
    @Test
    public void turningThePinOffSetsUpAPatternForTheNextStart() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "暗証番号管理");
        PasswordFragment login = (PasswordFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((PasswordFragmentBinding2) login.getBinding()).pincodeSwitchArea);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "はい"));
        Screens.typePin(activity, "2468");
        assertTrue(Screens.visibleTexts(activity).contains(activity.getString(R.string.below_title_input_pin_code_error)));
        Screens.typePin(activity, Screens.PIN);
        View root = activity.getWindow().getDecorView();
        draw(activity.findViewById(R.id.pattern), "03678");
        assertTrue(Screens.tapShownText(root, activity.getString(R.string.button_next)));
        draw(activity.findViewById(R.id.pattern), "03678");
        assertTrue(Screens.tapShownText(root, activity.getString(R.string.ok)));
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)));

        Activity next = Screens.launch(MainActivity.class);
        Screens.runUntil(next, R.id.patternFragment, Duration.ofSeconds(10));
        draw(next.findViewById(R.id.pattern), "03678");
        Screens.runUntil(next, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertTrue(Screens.mainScreen(next) instanceof CurrentBalanceFragment);
    }

    /**
     * Ten wrong current PINs on PIN-off in the login settings: the warning's button locks the app
     * and opens the registration, where the user's own account sets a new PIN (registerWithNewPin).
     */
    @Test
    public void tenWrongPinsOnPinOffLockTheApp() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "暗証番号管理");
        PasswordFragment login = (PasswordFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((PasswordFragmentBinding2) login.getBinding()).pincodeSwitchArea);
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "はい"));
        for (int wrong = 0; wrong < 10; wrong++) {
            Screens.typePin(activity, "600" + wrong);
        }
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.setting)));
        assertTrue(app.text.format.AppState.INSTANCE.isLocked());
        assertTrue(Screens.shownIn(activity, R.id.setting_fragment_view) instanceof jp.pellazo.jp_bank.dc.bankingapp.register.ui.RegisterFragment);
        registerWithNewPin(activity, "8642");
    }

    /**
     * The login settings of a user whose login is a PIN, on a phone with a fingerprint enrolled:
     * turning the biometric login on makes the next start's PIN screen open the system's
     * biometric prompt, and the finger on the sensor (the host's: Robolectric's prompt stands in
     * for it) unlocks the app.
     */
    @Test
    public void aFingerprintSetUpInTheLoginSettingsUnlocksTheNextStart() throws Exception {
        android.app.Application phone = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        ((ShadowBiometricManager) Shadow.extract(phone.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "暗証番号管理");
        PasswordFragment login = (PasswordFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(login.getBinding().firstLayout);
        assertTrue(login.getBinding().secondSwitch.isChecked());

        Activity next = Screens.launch(MainActivity.class);
        Screens.runUntil(next, R.id.pinCodeFragment, Duration.ofSeconds(10));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Screens.runUntil(next, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        assertTrue(Screens.mainScreen(next) instanceof CurrentBalanceFragment);
    }
}
