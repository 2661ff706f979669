package app.state3

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ObservableValue<T>(value: T, owner: Owner.Unset) {

    // Named "a" because the field updater below looks it up by that name.
    @Volatile
    var a = value
        set(value) {
            field = value
            if (owner != Owner.Unset.UNSET) "set($value)"
        }

    @JvmField
    val owner: Owner = owner

    override fun toString(): String {
        return a.toString()
    }

    companion object {
        init {
            // Built only for its check: loading fails unless "a" is a volatile reference field of
            // this class.
            AtomicReferenceFieldUpdater.newUpdater(ObservableValue::class.java, Any::class.java, "a")
        }
    }
}
