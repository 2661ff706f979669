package app.state3

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class Flag(owner: Owner.Unset) {

    @JvmField
    val owner: Owner = owner

    // Named "a" because the field updater below looks it up by that name.
    @JvmField
    @Volatile
    var a = 1

    override fun toString(): String {
        return (a != 0).toString()
    }

    companion object {
        init {
            // Building the updater at class load makes loading fail unless an int field named "a"
            // is volatile.
            AtomicIntegerFieldUpdater.newUpdater(Flag::class.java, "a")
        }
    }
}
