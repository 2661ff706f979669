package app.dialog2

/**
 * Process-wide mutable flags, shared by all callers and both false at start.
 */
object DialogFlags {
    var primaryFlag: Boolean = false
    var secondaryFlag: Boolean = false
}
