package app.dialog2

import app.remit.model.FormType

/** The name the slip payment bindings give [FormType]: the form of a read payment slip. */
object AccountType {
    @JvmField
    val GENERAL_FORM = FormType.GENERAL_FORM
}
