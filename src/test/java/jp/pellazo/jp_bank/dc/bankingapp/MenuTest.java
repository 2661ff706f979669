/*
 * Robolectric tests that drive the signed-in MainActivity, launched against the inherited server
 * fixture through the Screens helpers, and check where taps, elapsed time and push messages lead.
 * Each test acts, advances the scheduler, then asserts either the navigation destination inside
 * MainActivity or the intent it started. tapMenu is shared by three tests: it opens the drawer
 * from the home screen and taps one row, which it finds by that row's title from menu_item_list. A
 * started activity is only recorded as an intent, so the coupon and notice tests build the target
 * themselves from that intent. The time-out test rewinds the stored background stamp between stop
 * and restart.
 */
package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.bank.info.AccountInfoCache;
import jp.pellazo.jp_bank.bankbookapp.R;
import jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment;
import jp.pellazo.jp_bank.dc.bankingapp.notification.MyFirebaseMessagingService;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoListActivity;
import jp.pellazo.jp_bank.dc.bankingapp.notification.ui.MyPopinfoMessageViewActivity;
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitTopMainFragment;

/** The side menu of MainActivity, the background time-out and the notification list. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest extends SignedInTest {

    /** The home's menu button opens the drawer; the menu's row (menu_item_list) is tapped. */
    private static void tapMenu(MainActivity activity, int row) {
        // The home screen is the primary navigation fragment under the fragment in fragment_view;
        // the cast holds only while home is showing, so tapMenu must be called before navigating
        // elsewhere.
        CurrentBalanceFragment home = (CurrentBalanceFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        Screens.tap(home.getBinding().mFifthText);
        // The drawer opens with an animation, so a second of drawing runs before its open state is
        // checked.
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        assertTrue("the drawer did not open", activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The index is into menu_item_list, not the adapter: the tests use 1 for settings, 2 for
        // notices and 4 for coupons.
        String title = activity.getResources().getStringArray(R.array.menu_item_list)[row];
        RecyclerView menu = activity.findViewById(R.id.menu_recycle_view);
        ArrayList<View> found = new ArrayList<>();
        menu.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a missing or duplicated title fails here instead of
        // tapping the wrong row.
        assertEquals(1, found.size());
        // The tap goes to the whole row view that contains the matched text, not to the text view
        // itself.
        Screens.tap(menu.findContainingItemView(found.get(0)));
    }

    @Test
    public void sideMenuOpensTheSettings() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);

        tapMenu(activity, 1);

        // Settings is a destination of MainActivity's own navigation, so no intent is involved.
        assertEquals(R.id.settingFragment, Screens.currentDestination(activity).getId());
    }

    /** The remit top's menu picture, tapped by a finger, opens the side menu, whose settings row opens its screen. */
    @Test
    public void theRemitTopsMenuPictureOpensTheSideMenu() throws Exception {
        // The flag on the fixture's first account is set before launch; with it, the remit tab is
        // expected to settle on remitTopMainFragment.
        server.customers().get(0).accounts.get(0).fidoRegistered = true;
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        Screens.tap(activity.findViewById(R.id.navigation_remit));
        Screens.runFor(Duration.ofSeconds(2));
        assertEquals(R.id.remitTopMainFragment, Screens.currentDestination(activity).getId());

        // The menu picture is reached through the fragment's binding, so the cast relies on the
        // destination assertion just above.
        Screens.touch(((RemitTopMainFragment) Screens.mainScreen(activity)).mBinding.menuImage);
        Screens.runDrawing(activity, Duration.ofSeconds(1));
        assertTrue("the drawer did not open", activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        Screens.tapText(activity.findViewById(R.id.menu_recycle_view), activity.getResources().getStringArray(R.array.menu_item_list)[1]);

        assertEquals(R.id.settingFragment, Screens.currentDestination(activity).getId());
    }

    /** The side menu's coupon row opens the coupon screen. */
    @Test
    public void sideMenuOpensTheCoupons() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);

        tapMenu(activity, 4);

        // Robolectric only records the intent; the coupon screen is not started until it is built
        // from that intent below.
        Intent coupon = shadowOf(activity).getNextStartedActivity();
        assertEquals(jp.pellazo.jp_bank.dc.bankingapp.notification.ui.CouponActivity.class.getName(), coupon.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // their texts are read.
        Activity coupons = Robolectric.buildActivity(jp.pellazo.jp_bank.dc.bankingapp.notification.ui.CouponActivity.class, coupon).setup().get();
        assertTrue(Screens.visibleTexts(coupons).contains(activity.getString(R.string.coupon_title)));
    }

    /** Off the home (the History tab), the time-out's OK starts the app again: the splash, then the PIN. */
    @Test
    public void longerInTheBackgroundThanTheTimeOutLeadsBackToTheLogin() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        ActivityController<? extends Activity> controller = Screens.controller(activity);
        Screens.tap(activity.findViewById(R.id.navigation_history));
        assertEquals(R.id.balanceSummaryFragment, Screens.currentDestination(activity).getId());

        // Stopping runs MainActivity's onStop, which takes the background stamp that the next
        // lines overwrite.
        controller.pause().stop();
        // Eleven minutes in the background (the limit is ten): MainActivity stamped the
        // wall-clock time in onStop, which Robolectric's clock does not move, so the stamp is set back.
        AccountInfoCache.getInstance().getTimeout().setEnterTime(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() - Duration.ofMinutes(11).toMillis())));
        // Restarting and resuming makes the activity compare the rewound stamp with the current
        // time.
        controller.restart().resume();
        String title = activity.getString(R.string.dialog_title_timeout_error);
        // Polls at most 50 times, 100 ms each, which is about five seconds of scheduler time, and
        // stops as soon as the dialog title shows.
        for (int waited = 0; waited < 50 && !Screens.visibleTexts(activity).contains(title); waited++) {
            Screens.runFor(Duration.ofMillis(100));
        }

        assertTrue(Screens.visibleTexts(activity).contains(title));
        // The OK button is searched for in the dialog's own decor view because the dialog has its
        // own window; the call returns whether a button was found and tapped.
        assertTrue(Screens.tapShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.button_text_ok)));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        Screens.relaunchToThePin(activity, restart);
    }

    @Test
    public void aPushMessageIsListedInTheNoticesAndOpens() throws Exception {
        MainActivity activity = (MainActivity) Screens.launchSignedIn(server);
        // The map is the message's data payload; each message is handed to a freshly created
        // service.
        Map<String, String> push = new HashMap<>();
        push.put("title", "Maintenance on Sunday");
        push.put("content", "The service stops from 1:00 to 5:00.");
        push.put("category", "");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        // Copying keeps the same content, so the two messages differ only in title and category.
        Map<String, String> sale = new HashMap<>(push);
        sale.put("title", "Lower fees in May");
        sale.put("category", "AD");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(sale));
        // Lets any work posted by the service finish before the notice list is opened.
        Screens.runFor(Duration.ofSeconds(1));

        tapMenu(activity, 2);

        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyPopinfoListActivity.class.getName(), list.getComponent().getClassName());
        Activity notices = Robolectric.buildActivity(MyPopinfoListActivity.class, list).setup().get();
        // The list's rows are only checked after two seconds have run.
        Screens.runFor(Duration.ofSeconds(2));
        assertTrue(Screens.visibleTexts(notices).contains("Maintenance on Sunday"));
        // Before a tab is chosen, the list shows the notice and not the recommendation.
        assertFalse(Screens.visibleTexts(notices).contains("Lower fees in May"));

        // The recommendations' tab lists the recommendation alone; the notices' tab the notice again.
        Screens.tap(notices.findViewById(R.id.tab_sale));
        Screens.runFor(Duration.ofSeconds(1));
        assertTrue(Screens.visibleTexts(notices).contains("Lower fees in May"));
        assertFalse(Screens.visibleTexts(notices).contains("Maintenance on Sunday"));
        // Switching back to the notices tab makes the row tapped below the notice.
        Screens.tap(notices.findViewById(R.id.tab_notify));
        Screens.runFor(Duration.ofSeconds(1));

        // The notice opens on a touch: its title and text.
        Screens.tapText(notices.findViewById(R.id.pop_info_recycle_view), "Maintenance on Sunday");
        // Tapping the row only records an intent on the list activity; the message screen is built
        // from that intent.
        Activity message = Robolectric.buildActivity(MyPopinfoMessageViewActivity.class,
                shadowOf(notices).getNextStartedActivity()).setup().get();
        assertTrue(Screens.visibleTexts(message).containsAll(java.util.List.of("Maintenance on Sunday", "The service stops from 1:00 to 5:00.")));
        assertTrue(((ImageView) message.findViewById(R.id.popinfo_imgbtn_back)).getDrawable() != null); // its back shows

        // The list's header names it; its back leads to the app's start.
        assertTrue(Screens.visibleTexts(notices).contains(activity.getString(R.string.popinfo_list_header)));
        // The list's back button starts MainActivity and finishes the list, as the next two
        // assertions show.
        Screens.press(notices.findViewById(R.id.popinfo_imgbtn_back));
        assertEquals(MainActivity.class.getName(), shadowOf(notices).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notices.isFinishing());
    }
}
