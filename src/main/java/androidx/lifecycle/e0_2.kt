package androidx.lifecycle

/** The shrunk name of [ViewModel] that the menu and list items extend. */
typealias e0_2 = ViewModel
