/*
 * Plain mutable model for one confirmation row, where type picks its layout.
 */
package app.detail

public class MaturityDetailItem {

    var title     = ""
    var note      = ""

    var key       = ""
    var message   = ""

    var type      = 0
}
