/*
 * Base owner type, whose Unset subclass provides one shared UNSET instance to compare against.
 */
package app.state3

open class Owner {

    class Unset: Owner() {
        companion object {
            @JvmField
            val UNSET = Unset()
        }

    }
}
