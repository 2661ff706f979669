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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import jp.pellazo.jp_bank.bankbookapp.R;

/** What ShowScreen and StartTest share: starting MainActivity, letting time pass, reading the screen. */
final class Screens {
    private Screens() {
    }

    /**
     * Starts the stand-in bank server (stubs/bankserver) and points the app at it through the
     * system property that AppConfig reads when it is first used.
     */
    static bankserver.BankServer startBankServer() throws IOException {
        bankserver.BankServer server = bankserver.BankServer.start();
        System.setProperty("bankapp.server", server.baseUrl());
        return server;
    }

    /** Creates, starts and resumes MainActivity, as the launcher does. */
    static Activity launch(Class<? extends Activity> type) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup();
        return controller.get();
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
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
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
