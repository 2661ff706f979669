package app.atm

internal class TableRow {
    @JvmField
    var label: String = ""
    @JvmField
    var value: String = ""
}
