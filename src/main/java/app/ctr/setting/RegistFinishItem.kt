/*
 * Holds one label and value pair for a row of CtrTelMailRegistFinishAdapter.
 */
package app.ctr.setting

class RegistFinishItem {
    var label: String = ""
    var value: String = ""

    constructor()
}
