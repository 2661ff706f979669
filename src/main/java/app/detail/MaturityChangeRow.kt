/*
 * Finish-table row; viewType 0, 1 or any other picks its layout.
 */
package app.detail

class MaturityChangeRow {
    var viewType: Int = 0
    var title: String = ""
    var summary: String = ""
    var keyText: String = ""
    var messageText: String = ""
}
