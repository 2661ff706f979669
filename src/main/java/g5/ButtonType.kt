package g5

/** Which button closed the FIDO result screen: open the FIDO app, or show the QR code. */
enum class ButtonType {
    OPEN_FIDO,
    SHOW_QR_CODE
}
