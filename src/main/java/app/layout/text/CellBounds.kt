/*
 * Mutable rectangle plus an index, with every field defaulting to zero.
 */
package app.layout.text

class CellBounds {

    var index: Int = 0
    var left: Float = 0f
    var top: Float = 0f
    var right: Float = 0f
    var bottom: Float = 0f
}
