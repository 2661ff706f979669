/*
 * Pairs a text string with an ordered list of cell bounds.
 */
package app.layout.text

class TextBlock {

    var text: String = ""
    val lines = ArrayList<CellBounds>()
}
