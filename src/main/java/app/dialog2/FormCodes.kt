package app.dialog2

/**
 * The form ids that the slip recognition reads (KEY_FORMID_TEXT), by kind of slip. They are the
 * key codes that the recognition's template tables accept (app.recog.TemplateLoader): the general
 * slips without second id, the DT slips with second ids 00 to 40, the MT slips with second ids 32
 * to 35 and the MPN slips.
 */
object FormCodes {
    /** The general slips whose amount field holds 8 characters (the others hold 9). */
    val generalFormCodeList = listOf("00", "02", "03", "04", "05", "06", "07", "99")
    val generalFormCodes = generalFormCodeList + listOf("10", "12", "13", "14", "15", "16", "17")
    val dtFormCodes = listOf("40", "42", "43", "44", "45", "46", "47")
    val mtFormCodes = listOf("20", "22", "23", "24", "25", "26", "27", "28")
    val mpnFormCodes = listOf("70", "71", "72", "73", "76", "77", "78", "79")
}
