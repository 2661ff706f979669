package jp.pellazo.jp_bank.dc.bankingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.core.app.ApplicationProvider;

import app.balance.UserDataHandler;
import app.prefs.AppPreferences;
import app.realm.RealmManager;
import app.storage.RealmInstanceFactory;
import app.text.format.ApiEndpoint;
import jp.pellazo.jp_bank.bankbookapp.R;

/** What ShowScreen and StartTest share: starting MainActivity, letting time pass, reading the screen. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts the stand-in bank server (stubs/bankserver) and points the app at it through the
     * system properties that AppConfig reads when it is first used (the address, and the key the
     * sign-in requests are signed with).
     */
    static bankserver.BankServer startBankServer() throws IOException {
        bankserver.BankServer server = bankserver.BankServer.start();
        System.setProperty("bankapp.server", server.baseUrl());
        System.setProperty("bankapp.apiHash", bankserver.RegistrationRoutes.API_HASH);
        System.setProperty("bankapp.serverKey", bankserver.BillRoutes.SERVER_KEY);
        // A test class run after another in the same process finds AppConfig already read.
        app.config.AppConfig.useServer(server.baseUrl());
        return server;
    }

    /** Creates, starts and resumes MainActivity, as the launcher does. */
    static Activity launch(Class<? extends Activity> type) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

    /** The controller of an activity that launch started: it moves the activity to the background and back. */
    static ActivityController<? extends Activity> controller(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers.values()) {
            if (controller.get() == activity) {
                return controller; // also the activity that recreate() made in place of the launched one
            }
        }
        return controllers.get(activity);
    }

    /**
     * Lets the main looper run for the given time, in steps, so that delays and animations end, with
     * a little real time in each step for the answers of the bank server.
     */
    static void runFor(Duration total) {
        Duration step = Duration.ofMillis(100);
        for (long done = 0; done < total.toMillis(); done += step.toMillis()) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                // The bank server answers on OkHttp's threads in real time.
                Thread.sleep(20);
                awaitCallsToTheServer();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits, up to two seconds, while OkHttp runs a call to the bank server (its thread is named
     * after the call's URL until the answer is handed on), so that a busy machine's slow answer
     * still comes within the step it would come in on a quiet one.
     */
    private static void awaitCallsToTheServer() throws InterruptedException {
        String server = System.getProperty("bankapp.server");
        String callThread = "OkHttp " + server;
        ThreadGroup all = Thread.currentThread().getThreadGroup();
        while (all.getParent() != null) {
            all = all.getParent();
        }
        for (int waited = 0; server != null && waited < 200; waited++) {
            Thread[] threads = new Thread[all.activeCount() + 16];
            int count = all.enumerate(threads, true);
            boolean calling = false;
            for (int i = 0; i < count && !calling; i++) {
                calling = threads[i].getName().startsWith(callThread);
            }
            if (!calling) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /** A tenth of a second on the main looper and a tenth in real time, for an answer of the bank server on a busy machine. */
    private static void awaitServer() {
        runFor(Duration.ofMillis(100));
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Taps the view as a user would, a little after the previous tap: the app drops a tap that
     * comes within 500 ms of the one before (ClickDebouncer, on System.currentTimeMillis, which
     * runs in real time under Robolectric), scrolled into view (where its screen scrolls), then lets
     * a second pass for what the tap starts.
     */
    static void tap(View view) {
        afterThePreviousTap();
        press(scrolledTo(view));
        runFor(Duration.ofSeconds(1));
    }

    /**
     * Clicks the view as a finger can: one that is disabled, not clickable, not shown (it or a parent not
     * VISIBLE, or not in a window), of no width or height on screen, with its centre outside its window, or under another clickable
     * view at its centre (where its window would send a finger's touch), fails the test with its id
     * instead of running its listener.
     */
    static void press(View view) {
        String name = nameOf(view);
        if (!view.isEnabled()) {
            throw new AssertionError("a finger can't tap " + name + ": it is disabled");
        }
        if (!view.isClickable()) {
            throw new AssertionError("a finger can't tap " + name + ": it is not clickable");
        }
        if (!view.isShown()) {
            throw new AssertionError("a finger can't tap " + name + ": it is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a finger can't tap " + name + ": it is " + view.getWidth() + "x" + view.getHeight() + " on screen");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        View window = view.getRootView();
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("a finger can't tap " + name + ": its centre (" + x + "," + y + ") is outside its window ("
                    + window.getWidth() + "x" + window.getHeight() + ")");
        }
        View cover = touchTarget(window, view, x, y);
        // a parent there only means the centre lies outside the parent's shown part, not under a cover
        for (android.view.ViewParent parent = view.getParent(); parent != null && cover != null; parent = parent.getParent()) {
            cover = parent == cover ? null : cover;
        }
        if (cover != null && cover != view) {
            throw new AssertionError("a finger can't tap " + name + ": " + nameOf(cover) + " is over it");
        }
        if (!view.performClick()) {
            throw new AssertionError("nothing handles a tap on " + name);
        }
    }

    private static String nameOf(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noName) {
            // a view without an id is named by its binding tag, a list's row by itself
            return view.getTag() instanceof String ? view.getTag() + " " + view : view.toString();
        }
    }

    /**
     * The view a touch at (x, y) of the window reaches under at: the target itself, else the topmost
     * (last drawn, by Z then order) shown clickable view there; null if none.
     */
    private static View touchTarget(View at, View target, int x, int y) {
        int[] p = new int[2];
        at.getLocationInWindow(p);
        if (at.getVisibility() != View.VISIBLE || x < p[0] || y < p[1] || x >= p[0] + at.getWidth() || y >= p[1] + at.getHeight()) {
            return null;
        }
        if (at != target && at instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) at).getChildCount(); i++) {
                children.add(((ViewGroup) at).getChildAt(i));
            }
            children.sort(java.util.Comparator.comparing(View::getZ));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = touchTarget(children.get(i), target, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return at == target || at.isClickable() ? at : null;
    }

    /**
     * Waits as a user does between taps (the app drops one within 500 ms of the one before), then
     * lets the frames after what came before be drawn: a finger taps what the screen shows.
     */
    private static void afterThePreviousTap() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        runFor(Duration.ofMillis(100));
    }

    /**
     * Touches the view as a finger does, down and up on one spot, the view's centre, sent through
     * its window (what acts on a touch listener rather than a click): a view that is off screen,
     * covered or takes no touch there does not get it. Like tap, it comes a little after the tap before and lets a second pass.
     */
    static void touch(View view) {
        afterThePreviousTap();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        runFor(Duration.ofSeconds(1));
    }

    /**
     * Lets time pass as runFor does, drawing the activity's window in each 16 ms frame: what moves
     * only while it is drawn (the side menu's drawer sliding open) runs so under Robolectric.
     */
    static void runDrawing(Activity activity, Duration total) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888));
        for (long done = 0; done < total.toMillis(); done += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** The PIN of the user that launchSignedIn registers and signs in. */
    static final String PIN = "1357";

    private static final int[] PIN_KEYS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine};

    /** Types PIN on the PIN screen's keys (a new PIN is typed twice: call it again after a second). */
    static void typePin(Activity activity) {
        for (char digit : PIN.toCharArray()) {
            press(activity.findViewById(PIN_KEYS[digit - '0']));
            runFor(Duration.ofMillis(100));
        }
    }

    /** Types the given PIN on the PIN screen's keys, then lets a second pass for what it starts. */
    static void typePin(Activity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            press(activity.findViewById(PIN_KEYS[digit - '0']));
            runFor(Duration.ofMillis(100));
        }
        runFor(Duration.ofSeconds(1));
    }

    /**
     * Starts MainActivity for a user who finished registration and returns it on the home screen.
     * The server's first customer signs in through its sign-in page and token endpoint; what the
     * registration finish stores is put in place through the app's own classes (the account and
     * its tokens in RealmManager, as RegisterRepository.getAccessToken does; the PIN and the
     * registered flag through UserDataHandler, as the PIN screen does; the agreed terms "7" and
     * privacy policy "4" in the preferences, as the terms screen does); then the splash leads to
     * the PIN screen, where the PIN is typed on its keys. The store is process-wide: call
     * clearSignedIn() after the test.
     */
    static Activity launchSignedIn(bankserver.BankServer server) throws IOException {
        return launchSignedIn(server, 1);
    }

    /** launchSignedIn with the customer's first accounts registered, the others added (addAccount). */
    static Activity launchSignedIn(bankserver.BankServer server, int accounts) throws IOException {
        register(server, null);
        for (int more = 1; more < accounts; more++) {
            addAccount(server);
        }
        Activity activity = launch(MainActivity.class);
        runUntil(activity, R.id.pinCodeFragment, Duration.ofSeconds(10));
        for (char digit : PIN.toCharArray()) {
            press(activity.findViewById(PIN_KEYS[digit - '0']));
            runFor(Duration.ofMillis(100));
        }
        runUntil(activity, R.id.currentBalanceFragment, Duration.ofSeconds(10));
        // The home fetches the accounts' balances from the server.
        runFor(Duration.ofSeconds(4));
        return activity;
    }

    /**
     * Puts in place what the registration finish stores for the server's first customer (see
     * launchSignedIn), with the PIN as login, or with the given pattern (the ids of its dots, as
     * the pattern screen stores it, the PIN then stored empty) when it is not null.
     */
    static void register(bankserver.BankServer server, String pattern) throws IOException {
        ApplicationWrapper app = ApplicationProvider.getApplicationContext();
        RealmManager store = new RealmManager(RealmInstanceFactory.INSTANCE.getOrCreateRealm(app, app.firebaseAnalyticsHelper));
        store.deleteAll();
        String[] tokens = signIn(server);
        String accountId = get(server, "bankapp/accounts", tokens[0]).replaceAll(".*\"account_id\":\"([^\"]*)\".*", "$1");
        // The user's account and birth date, as the account form (USER_DATA) stores them.
        java.time.LocalDate birth = java.time.LocalDate.parse(server.customers().get(0).birthDate, java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        store.saveUserInfo(new model.UserRecord(app.getString(R.string.edt_birth_day, birth.getYear(), birth.getMonthValue(), birth.getDayOfMonth()), accountId, "", "", "", "", false));
        store.saveAuthentication(accountId, tokens[0], tokens[1]);
        store.deleteAuthentication(accountId);
        UserDataHandler user = new UserDataHandler(store);
        if (pattern != null) {
            user.save(ApiEndpoint.LOGIN_PATTERN, pattern);
        }
        user.save(ApiEndpoint.LOGIN_PIN_CODE, pattern != null ? "" : PIN);
        user.save(ApiEndpoint.REGISTER_STATUS, true);
        // IsFirstTimeLaunch false: the home was shown once before (the home stores it so after its
        // first download), so this start fetches the balances without the first-time download;
        // HomeFirstRecommendKbn "0" (NONE), which the home stores once it has shown its first
        // recommendation (the new-function appeal).
        new AppPreferences(app).getEditor().putString("AgreementConfirmedVersion", "7")
                .putString("PrivacyPolicyAgreementConfirmedVersion", "4")
                .putString("HomeFirstRecommendKbn", "0")
                .putBoolean("IsFirstTimeLaunch", false).commit();
    }

    /**
     * Registers the customer's next account beside the registered ones, as adding an account in the
     * app leaves it: it signs in (the server's sign-in gives the next account) and its tokens are
     * stored in RealmManager, as register does for the first.
     */
    static void addAccount(bankserver.BankServer server) throws IOException {
        ApplicationWrapper app = ApplicationProvider.getApplicationContext();
        RealmManager store = new RealmManager(RealmInstanceFactory.INSTANCE.getOrCreateRealm(app, app.firebaseAnalyticsHelper));
        String[] tokens = signIn(server);
        String accountId = get(server, "bankapp/accounts", tokens[0]).replaceAll(".*\"account_id\":\"([^\"]*)\".*", "$1");
        store.saveAuthentication(accountId, tokens[0], tokens[1]);
        store.deleteAuthentication(accountId);
    }

    /**
     * Makes the process a new device's, as RegistrationTest does before each test: the app's store
     * empty, the redirect's state and the dialogs' show guards as a new process has them.
     */
    static void newDevice() {
        clearSignedIn();
        app.text.format.AppState.INSTANCE.setMState("");
        app.text.format.AppState.INSTANCE.setRedirectArgs(new android.os.Bundle());
        app.dialog2.BaseDialogFragment.Companion.getInProgress().set(false);
        for (String guard : new String[] {"isSavedStateSubscribed", "wasStateSavedDuringDialog", "isCancelPending"}) {
            org.robolectric.util.ReflectionHelpers.setStaticField(app.dialog2.BaseDialogFragment.class, guard, false);
        }
    }

    /**
     * The authentication by the app on another phone, as the confirm screens offer it: their QR
     * code's view tapped, the dialog's OK (the other phone approved) once the bank's QR code
     * brings it, then the bank's answer (the next screen; a refusal keeps the screen, three seconds more).
     */
    static void approveOnAnotherPhone(Activity activity) {
        tap(activity.findViewById(R.id.qr_view));
        // the dialog comes with the bank server's answer, which takes real time on a busy machine
        for (int waited = 0; activity.findViewById(R.id.btn_ok) == null && waited < 50; waited++) {
            awaitServer();
        }
        NavDestination confirm = currentDestination(activity);
        tap(activity.findViewById(R.id.btn_ok));
        runFor(Duration.ofSeconds(1));
        for (int waited = 0; currentDestination(activity) == confirm && waited < 30; waited++) {
            awaitServer();
        }
    }

    /**
     * A new device from the start to the account form (RegisterFragment), as RegistrationTest goes:
     * the walkthrough skipped to its end (the closing video's end told to the app's player
     * listener), the terms and the privacy policy each read to the end and agreed to.
     */
    static void toTheAccountForm(Activity activity) {
        runUntil(activity, R.id.walkThroughFragment, Duration.ofSeconds(10));
        tap(activity.findViewById(R.id.btn_skip));
        runFor(Duration.ofSeconds(4));
        tap(activity.findViewById(R.id.btn_ok));
        jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment walkThrough = (jp.pellazo.jp_bank.dc.bankingapp.walkthrough.ui.WalkThroughFragment)
                ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        new app.walkthrough.player.PlayerStateListener(walkThrough.exoPlayerHelper).onPlayerStateChanged(true, com.google.android.exoplayer2.Player.STATE_ENDED);
        runFor(Duration.ofSeconds(2));
        for (int page = 0; page < 2; page++) {
            android.webkit.WebView web = activity.findViewById(R.id.webview);
            shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
            android.widget.ScrollView scroll = activity.findViewById(R.id.scroll_web_view);
            scroll.scrollTo(0, scroll.getChildAt(0).getBottom());
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
            runFor(Duration.ofMillis(500));
            tap(activity.findViewById(R.id.tv_agree));
            runFor(Duration.ofSeconds(1));
        }
    }

    /**
     * The account form's birth date as a finger picks it: the field tapped, each wheel (year, month,
     * day) turned to the date where it is shown inside the picker's window, then the picker's OK.
     */
    static void pickBirthDate(Activity activity, int year, int month, int day) {
        tap(activity.findViewById(R.id.edt_birth_day));
        Dialog picker = ShadowDialog.getLatestDialog();
        int[] wheels = {R.id.pickerYear, R.id.pickerMonth, R.id.pickerDay}, values = {year, month, day};
        View window = picker.getWindow().getDecorView();
        for (int i = 0; i < wheels.length; i++) {
            android.widget.NumberPicker wheel = picker.findViewById(wheels[i]);
            int[] at = new int[2];
            wheel.getLocationInWindow(at);
            if (!wheel.isShown() || wheel.getWidth() == 0 || wheel.getHeight() == 0 || at[0] < 0 || at[1] < 0
                    || at[0] + wheel.getWidth() > window.getWidth() || at[1] + wheel.getHeight() > window.getHeight()) {
                throw new AssertionError("a finger can't turn " + nameOf(wheel) + ": it is not shown inside its window");
            }
            wheel.setValue(values[i]);
        }
        tap(picker.findViewById(R.id.btn_ok));
    }

    /**
     * The account form filled with the account (its symbol and number, the holder's kana name, the
     * birth date on the picker), sent, and signed in in the browser; returns the new MainActivity.
     */
    static Activity registerInTheBrowser(Activity activity, bankserver.BankServer.Account account) throws IOException {
        ((android.widget.EditText) activity.findViewById(R.id.edt_kigo)).setText(account.accountNumber.split("-")[0]);
        ((android.widget.EditText) activity.findViewById(R.id.edt_bango)).setText(account.accountNumber.split("-")[1]);
        ((android.widget.EditText) activity.findViewById(R.id.txt_edit_full_name)).setText("ユウチョハナコ");
        pickBirthDate(activity, 1985, 4, 1);
        tap(activity.findViewById(R.id.btn_ok));
        Activity home = signInInTheBrowser(activity);
        runFor(Duration.ofSeconds(3));
        return home;
    }

    /**
     * The bank's sign-in page that the activity opened in the browser (through ChromeTabActivity):
     * the stand-in's page signs in at once and sends the browser to the app's link, which
     * SchemeBootActivity takes and starts the app afresh with. Returns the new MainActivity.
     */
    static Activity signInInTheBrowser(Activity activity) throws IOException {
        Activity relay = Robolectric.buildActivity(ChromeTabActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(relay).getNextStartedActivity().getDataString()).openConnection();
        http.setInstanceFollowRedirects(false);
        android.content.Intent link = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(http.getHeaderField("Location")))
                .addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        Activity boot = Robolectric.buildActivity(SchemeBootActivity.class, link).setup().get();
        controller(activity).pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(boot).getNextStartedActivity()).setup().get();
    }

    /**
     * Gives the phone a back camera that the app may use. The camera itself is the host's: a test
     * hands what it reads to the screen's reader.
     */
    static void giveCamera() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        android.hardware.camera2.CameraCharacteristics back = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0", back);
    }

    /**
     * Opens the side menu from the home screen (its menu button at the top, touched by a finger) and
     * taps the menu's row (the position in menu_item_list, e.g. 1 設定, 5 アプリについて), scrolled
     * into view, as MenuTest does.
     */
    static void tapMenu(MainActivity activity, int row) {
        jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment home =
                (jp.pellazo.jp_bank.dc.bankingapp.home.ui.CurrentBalanceFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_view).getChildFragmentManager().getPrimaryNavigationFragment();
        touch(home.getBinding().mFifthText);
        runDrawing(activity, Duration.ofSeconds(1));
        androidx.recyclerview.widget.RecyclerView menu = activity.findViewById(R.id.menu_recycle_view);
        menu.scrollToPosition(row);
        runFor(Duration.ofMillis(300));
        tapText(menu, activity.getResources().getStringArray(R.array.menu_item_list)[row]);
        // the drawer closes (and the content it shifted comes back) only while drawn
        runDrawing(activity, Duration.ofSeconds(1));
    }

    /** The row at the position of the list (a RecyclerView, by its id), scrolled into view as the user does. */
    static View row(Activity activity, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        runFor(Duration.ofMillis(300));
        return scrolledTo(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The view, scrolled into its window's shown part as a finger does (the lists and scroll views around it). */
    static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    /** Taps the row of the list (a RecyclerView) that shows the text. */
    static void tapText(androidx.recyclerview.widget.RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.size() != 1) {
            throw new AssertionError(found.size() + " rows show " + text);
        }
        tap(list.findContainingItemView(found.get(0)));
    }

    /** Taps the TextView (a dialog's button) that shows the text, in view or below it. */
    static boolean tapShownText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            tap(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapShownText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the app-start footer (the screen's first child fragment) with the authentication app
     * installed on this phone: the app, started with the request, approves it and comes back to
     * MainActivity with the request's hash. The intent that started the app.
     */
    static android.content.Intent approveInAuthApp(Activity activity) {
        return approveInAuthApp(activity, mainScreen(activity).getChildFragmentManager().getFragments().get(0));
    }

    /** The same with the given footer (a screen inside a flow's own navigation). */
    static android.content.Intent approveInAuthApp(Activity activity, androidx.fragment.app.Fragment footer) {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        android.content.pm.PackageInfo authApp = new android.content.pm.PackageInfo();
        authApp.packageName = "jp.pellazo.jp_bank.FIDOapp";
        shadowOf(app.getPackageManager()).installPackage(authApp);
        tap(((ViewGroup) footer.getView()).getChildAt(0));
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        // the app is started with the bank server's answer to the request
        for (int waited = 0; started == null && waited < 50; waited++) {
            awaitServer();
            started = shadowOf(app).getNextStartedActivity();
        }
        controller(activity).newIntent(new android.content.Intent(app, MainActivity.class)
                .putExtra("hash", started.getStringExtra("hash")));
        runFor(Duration.ofSeconds(2));
        return started;
    }

    /** The screen that MainActivity's navigation host (fragment_view) shows. */
    static androidx.fragment.app.Fragment mainScreen(Activity activity) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The fragment that a nested navigation host (by its view id) shows. */
    static androidx.fragment.app.Fragment shownIn(Activity activity, int hostId) {
        View hostView = ((ViewGroup) activity.findViewById(hostId)).getChildAt(0);
        return androidx.fragment.app.FragmentManager.findFragment(hostView).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Taps the link to the URL in the page the web view shows: the web view asks its client, as a
     * phone's does (Robolectric's WebView loads and shows nothing), a little after the previous
     * tap, as tap does (the app drops a link tapped within 500 ms of the tap before).
     */
    static void tapLink(android.webkit.WebView web, String url) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        android.webkit.WebResourceRequest request = new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);
    }

    /**
     * Types the text into the field as a user does, entering the field and leaving it (the
     * activity's window takes no focus under Robolectric, so the field's focus listener is told).
     */
    static void type(android.widget.EditText field, String text) {
        android.view.View.OnFocusChangeListener focus = field.getOnFocusChangeListener();
        if (focus != null) {
            focus.onFocusChange(field, true);
        }
        field.setText(text);
        if (focus != null) {
            focus.onFocusChange(field, false);
        }
    }

    /**
     * Empties the app's store (process-wide under Robolectric) that launchSignedIn filled, and puts
     * the remit tab's once-a-process guard of the install tips and its selected page back as a new
     * process has them.
     */
    static void clearSignedIn() {
        app.text.format.AppState.INSTANCE.setDialogShown(false);
        app.state2.SharedUiState.selectedIndex.setValue(-1);
        // The dialogs' show guard, claimed by a dialog that a test left showing (process-wide too).
        app.dialog2.BaseDialogFragment.Companion.getInProgress().set(false);
        ApplicationWrapper app = ApplicationProvider.getApplicationContext();
        new RealmManager(RealmInstanceFactory.INSTANCE.getOrCreateRealm(app, app.firebaseAnalyticsHelper)).deleteAll();
    }

    /** Lets time pass until the main nav host shows the destination, at most for the given time. */
    static void runUntil(Activity activity, int destination, Duration limit) {
        for (long waited = 0; waited < limit.toMillis(); waited += 500) {
            NavDestination current = currentDestination(activity);
            if (current != null && current.getId() == destination) {
                return;
            }
            runFor(Duration.ofMillis(500));
        }
    }

    /**
     * Delivers the app's own relaunch (logout()'s launch intent) as Android does to the single-task activity, and
     * checks that the app starts again through the splash to the PIN pad, where a tab (where it is shown at all)
     * opens nothing, and that nothing is thrown on the main thread meanwhile.
     */
    static void relaunchToThePin(Activity activity, android.content.Intent again) {
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { thrown.add(e); before.uncaughtException(thread, e); });
        controller(activity).pause().newIntent(again).resume();
        runFor(Duration.ofMillis(100));
        Activity restarted = controller(activity).get();
        org.junit.Assert.assertEquals(R.id.splashFragment, currentDestination(restarted).getId());
        runFor(Duration.ofSeconds(2)); // past the splash's one-second wait
        runUntil(restarted, R.id.pinCodeFragment, Duration.ofSeconds(10));
        org.junit.Assert.assertEquals(String.valueOf(currentDestination(restarted)), R.id.pinCodeFragment, currentDestination(restarted).getId());
        View tab = restarted.findViewById(R.id.navigation_remit);
        if (tab != null && tab.isShown()) {
            tap(tab);
        }
        org.junit.Assert.assertEquals(R.id.pinCodeFragment, currentDestination(restarted).getId());
        org.junit.Assert.assertTrue(thrown.toString(), thrown.isEmpty());
    }

    /**
     * Signs the server's first customer in as a browser would (its sign-in page answers with the
     * redirect that carries the code) and exchanges the code at its token endpoint: the access and
     * refresh tokens.
     */
    static String[] signIn(bankserver.BankServer server) throws IOException {
        String redirect = URLEncoder.encode("sampleapp://gateway.example/gateway", StandardCharsets.UTF_8);
        HttpURLConnection page = (HttpURLConnection) new URL(server.baseUrl()
                + "oauth/auth/bankapp?response_type=code&redirect_uri=" + redirect).openConnection();
        page.setInstanceFollowRedirects(false);
        String code = page.getHeaderField("Location").replaceAll(".*[?&]code=([^&]*).*", "$1");
        HttpURLConnection token = (HttpURLConnection) new URL(server.baseUrl() + "oauth/token/bankapp").openConnection();
        token.setDoOutput(true);
        token.getOutputStream().write(("grant_type=authorization_code&code=" + code + "&redirect_uri=" + redirect)
                .getBytes(StandardCharsets.UTF_8));
        String json = new String(token.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new String[] {json.replaceAll(".*\"access_token\":\"([^\"]*)\".*", "$1"),
                json.replaceAll(".*\"refresh_token\":\"([^\"]*)\".*", "$1")};
    }

    private static String get(bankserver.BankServer server, String path, String accessToken) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The destination that the main nav host shows, or null if there is none. */
    static NavDestination currentDestination(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Object host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_view);
        if (!(host instanceof NavHostFragment)) {
            return null;
        }
        return ((NavHostFragment) host).getNavController().getCurrentDestination();
    }

    /** Whether a finish screen shows the bank's processing number and its date and time. */
    static boolean showsProcessing(Activity activity) {
        List<String> texts = visibleTexts(activity);
        return texts.stream().anyMatch(t -> t.matches("Processing number [0-9]+"))
                && texts.stream().anyMatch(t -> t.matches("Processing datetime [0-9]{4}\\.[0-9]{2}\\.[0-9]{2} [0-9]{2}:[0-9]{2}"));
    }

    /** The texts of the TextViews that are shown, in the activity's window and in an open dialog. */
    static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth();
        int height = root.getHeight();
        if (width == 0 || height == 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
            height = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
