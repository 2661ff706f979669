package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import app.binding2.CurrentBalanceFragmentBinding;
import app.databinding.HomeSettingBindingImpl;
import app.databinding.MainSettingBinding2;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.menu.ui.AboutAppListFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.HomeSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.MainSettingFragment;
import jp.pellazo.jp_bank.dc.bankingapp.webview.ui.WebViewFragment;

/** The settings and the about-the-app pages, opened from the side menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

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

    private static CurrentBalanceFragmentBinding home(MainActivity activity) {
        CurrentBalanceFragment home = (CurrentBalanceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        return (CurrentBalanceFragmentBinding) home.getBinding();
    }

    @Test
    public void theHomeDisplaySettingHidesTheCatOnTheHome() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        assertEquals(View.VISIBLE, home(activity).nekoImage.getVisibility());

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

        // Back to the settings list, and back to the home.
        Screens.tap(((HomeSettingBindingImpl) homeSetting.mBinding).indicatorView);
        settings = (MainSettingFragment) Screens.shownIn(activity, R.id.setting_fragment_view);
        Screens.tap(((MainSettingBinding2) settings.binding).valueView);
        Screens.runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(5));
        assertEquals(R.id.currentBalanceFragment, Screens.currentDestination(activity).getId());
        assertEquals(View.GONE, home(activity).nekoImage.getVisibility());
    }
}
