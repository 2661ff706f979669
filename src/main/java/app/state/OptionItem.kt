/*
 * Immutable label and selected flag for one option; enabled is fixed at true for every instance.
 */
package app.state

class OptionItem(
    val label: String,
    val selected: Boolean) {
    val enabled: Boolean = true
}
