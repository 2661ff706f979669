/*
 * Holds one label and its value as plain fields, both empty by default.
 */
package app.atm

class TableRow {
    @JvmField
    var label: String = ""
    @JvmField
    var value: String = ""
}
