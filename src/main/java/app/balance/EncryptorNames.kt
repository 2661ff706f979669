package app.balance

import app.dialog2.RsaEncryptor

// RsaEncryptor's base64url helpers (companion functions) as the repositories call them, on the
// encryptor they hold.
fun RsaEncryptor.base64UrlEncodeBytes(input: ByteArray?): String = RsaEncryptor.base64UrlEncodeBytes(input)
fun RsaEncryptor.base64UrlEncodeString(input: String): String = RsaEncryptor.base64UrlEncodeString(input)
