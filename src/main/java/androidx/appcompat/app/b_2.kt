package androidx.appcompat.app

import android.app.Activity
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Shrunk name of [ActionBarDrawerToggle] as the drawer listener extends it: [c] tells whether the
 * slide moves the toggle's arrow, [a] sets the arrow's position (the toggle's own setPosition,
 * which the library keeps private).
 */
open class b_2(activity: Activity, drawerLayout: DrawerLayout) :
    ActionBarDrawerToggle(activity, drawerLayout, 0, 0) {

    val c: Boolean get() = isDrawerSlideAnimationEnabled

    fun a(position: Float) {
        if (position == 1f) {
            drawerArrowDrawable.setVerticalMirror(true)
        } else if (position == 0f) {
            drawerArrowDrawable.setVerticalMirror(false)
        }
        drawerArrowDrawable.progress = position
    }
}
