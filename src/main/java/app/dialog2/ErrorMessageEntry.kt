/*
 * Links one error code to its pattern and its title and message keys.
 */
package app.dialog2

class ErrorMessageEntry {
    lateinit var errorCode: String
    lateinit var errorPattern: String
    lateinit var titleId: String
    lateinit var messageId: String
}
