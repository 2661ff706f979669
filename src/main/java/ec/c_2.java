package ec;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/**
 * The time of the last accepted tap, shared by the screens that ignore a second tap within
 * 500 ms.
 */
public final class c_2 {
    public static long g;

    private c_2() {
    }

    /** Shrunk name for the navigation controller of the screen that holds the view. */
    public static Nav a(View view) {
        return new Nav(Navigation.findNavController(view));
    }

    /** The controller under the shrunk name n for going back one screen. */
    public static final class Nav {
        private final NavController controller;

        Nav(NavController controller) {
            this.controller = controller;
        }

        public boolean n() {
            return controller.navigateUp();
        }
    }
}
