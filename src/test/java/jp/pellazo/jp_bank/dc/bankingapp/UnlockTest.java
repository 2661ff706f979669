package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;

/** Unlocking the app of a registered user whose login is a pattern. */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest extends SignedInTest {

    /** Draws a pattern on the 3 x 3 dots of the pattern view with one finger, dot by dot. */
    private static void draw(View view, String dots) {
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
}
