package jp.pellazo.jp_bank.dc.bankingapp;

import android.app.Activity;
import android.content.res.Resources;

import androidx.navigation.NavDestination;

import java.io.File;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: MainActivity under Robolectric, as the launcher would, lets the splash run,
 * prints the texts on the screen and draws it to target/screen.png. Not a test (the normal run
 * skips it); start it with
 * {@code mvn -B test -Dtest=ShowScreen -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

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
    public void show() throws Exception {
        Activity activity = Screens.launch(MainActivity.class);
        Screens.runFor(Duration.ofSeconds(5));

        NavDestination destination = Screens.currentDestination(activity);
        System.out.println("== screen: " + (destination == null ? "(no destination)" : name(activity, destination)));
        System.out.println("== texts:");
        for (String text : Screens.visibleTexts(activity)) {
            System.out.println("   " + text);
        }
        File png = new File("target/screen.png");
        Screens.writePng(activity, png);
        System.out.println("== picture: " + png.getAbsolutePath());
    }

    private static String name(Activity activity, NavDestination destination) {
        try {
            return activity.getResources().getResourceEntryName(destination.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(destination.getLabel());
        }
    }
}
