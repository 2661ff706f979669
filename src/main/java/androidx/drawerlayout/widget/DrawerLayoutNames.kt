package androidx.drawerlayout.widget

/** [DrawerLayout.addDrawerListener] under its shrunk name. */
fun DrawerLayout.a(listener: DrawerLayout.DrawerListener) {
    addDrawerListener(listener)
}

/** The shrunk name for closing every open drawer (false: not only the peeking ones). */
fun DrawerLayout.e(peekingOnly: Boolean) {
    closeDrawers()
}
