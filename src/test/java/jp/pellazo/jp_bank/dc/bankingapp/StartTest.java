package jp.pellazo.jp_bank.dc.bankingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.NavDestination;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.pellazo.jp_bank.bankbookapp.R;

/**
 * The start on a first launch: the manifest's ApplicationWrapper sets up the app, MainActivity opens
 * its nav host on the splash, and the splash leads to the walkthrough.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static bankserver.BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Screens.startBankServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstLaunchGoesFromSplashToWalkThrough() {
        Context app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof ApplicationWrapper);
        // ApplicationWrapper marks each process start as a launch.
        assertEquals(true, app.getSharedPreferences("yc_pref", Context.MODE_PRIVATE).getBoolean("IsLaunchApp", false));

        Activity activity = Screens.launch(MainActivity.class);
        NavDestination first = Screens.currentDestination(activity);
        assertNotNull("MainActivity hosts no navigation graph", first);
        assertEquals(R.id.splashFragment, first.getId());

        Screens.runFor(Duration.ofSeconds(5));

        assertEquals(R.id.walkThroughFragment, Screens.currentDestination(activity).getId());
    }
}
