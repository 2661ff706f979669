/*
 * Groups a label and a scale with an ordered list of text blocks.
 */
package app.layout.text

class ScanInfo {

    var label: String? = null

    var scale: Float = 0f
    val entries = ArrayList<TextBlock>()
}
