/*
 * Holds one label and value pair for a row of CtrTelMailDeleteFinishAdapter.
 */
package app.ctr.setting

class DeleteFinishItem {
    var label: String = ""
    var value: String = ""

    constructor()
}
