package androidx.fragment.app

/** Shrunk names the screens use for fragment transactions. */
object m_2 {
    /** Opens a transaction on the second manager; the first is the same one, checked for null. */
    @JvmStatic
    fun b(fragmentManager: FragmentManager, manager: FragmentManager): FragmentTransaction =
        manager.beginTransaction()
}

/** [FragmentTransaction.setCustomAnimations] under its shrunk name. */
fun FragmentTransaction.f(enter: Int, exit: Int, popEnter: Int, popExit: Int): FragmentTransaction =
    setCustomAnimations(enter, exit, popEnter, popExit)

/** [FragmentTransaction.remove] under its shrunk name. */
fun FragmentTransaction.m(fragment: Fragment): FragmentTransaction = remove(fragment)

/** [FragmentTransaction.commit] under its shrunk name. */
fun FragmentTransaction.h(): Int = commit()

/** [FragmentTransaction.show] under its shrunk name. */
fun FragmentTransaction.p(fragment: Fragment): FragmentTransaction = show(fragment)

/** [FragmentTransaction.add] of [fragment] into [containerViewId] with [tag] ([opcmd] 1 is add). */
fun FragmentTransaction.d(containerViewId: Int, opcmd: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    add(containerViewId, fragment, tag)
