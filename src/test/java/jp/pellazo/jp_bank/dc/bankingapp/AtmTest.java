package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitChangeFragment;

/** The ATM part: the daily ATM withdrawal limit in the settings. */
@RunWith(RobolectricTestRunner.class)
public class AtmTest {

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
     * Settings (side menu), "ATMお引き出し限度額", the account, a lower limit typed in, "next": the
     * bank keeps the lower limit (lowering needs no authentication app) and the list, loaded
     * again, shows it.
     */
    @Test
    public void lowerTheAtmWithdrawalLimit() throws Exception {
        bankserver.BankServer.Account account = server.customers().get(0).accounts.get(0);
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tapMenu(activity, 1);
        Screens.tapText(activity.findViewById(R.id.main_setting_recycleview), "ATMお引き出し限度額");
        Screens.runFor(Duration.ofSeconds(1));
        assertEquals(R.id.atmWithdrawalLimitedAccountListFragment, settingDestination(activity));
        assertTrue(Screens.visibleTexts(activity).contains("500000"));

        RecyclerView accounts = activity.findViewById(R.id.list_account_select);
        Screens.tap(accounts.findViewHolderForAdapterPosition(0).itemView);
        ATMWithdrawalLimitChangeFragment change = (ATMWithdrawalLimitChangeFragment) settingScreen(activity);
        assertTrue(Screens.visibleTexts(activity).contains("￥ 500,000"));

        // The new limit is typed in; leaving the field checks it and enables "next".
        EditText amount = change.mBinding.amountInput;
        // A finger taps the field, so the window is in touch mode (Robolectric's window manager
        // does not report the mode back to the window) and leaving the field does not give the
        // focus back to it.
        Object attachInfo = org.robolectric.util.ReflectionHelpers.getField(amount, "mAttachInfo");
        org.robolectric.util.ReflectionHelpers.setField(attachInfo, "mInTouchMode", true);
        amount.requestFocus();
        amount.setText("50000");
        amount.clearFocus();
        Screens.runFor(Duration.ofMillis(200));
        assertTrue(change.mBinding.nextButton.isEnabled());
        Screens.tap(change.mBinding.nextButton);
        Screens.runFor(Duration.ofSeconds(1));

        assertEquals(R.id.atmWithdrawalLimitedAccountListFragment, settingDestination(activity));
        assertEquals(50000, bankserver.AtmRoutes.limit(account));
        assertTrue(Screens.visibleTexts(activity).contains("50000"));
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertEquals(activity.getString(R.string.msg_set_04_01_info_001),
                ((android.widget.TextView) toast.getView().findViewById(R.id.lbl_account_deleted_text)).getText().toString());
    }

    /** The settings' own nav host (SettingFragment's). */
    private static NavHostFragment settingHost(Activity activity) {
        return (NavHostFragment) ((MainActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
                .findFragmentById(R.id.setting_fragment_view);
    }

    private static int settingDestination(Activity activity) {
        return settingHost(activity).getNavController().getCurrentDestination().getId();
    }

    private static Fragment settingScreen(Activity activity) {
        return settingHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
