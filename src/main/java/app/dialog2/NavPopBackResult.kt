/*
 * Carries a result code and an optional Bundle. requestCode is fixed at -1 outside the
 * constructor, so data-class equality compares only resultCode and data.
 */
package app.dialog2

import android.os.Bundle

data class NavPopBackResult(
    val resultCode: Int,
    val data: Bundle?
) {
    val requestCode: Int = -1

    override fun hashCode(): Int {
        val result = (resultCode.hashCode() + requestCode.hashCode() * 31) * 31
        return result + (data?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "WrapNavPopBackResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data + ")"
    }
}
