/*
 * ErrorHandler for the register flow that returns false from shouldSuppress, shouldRetry and
 * shouldDismissOnCancel, whatever the ErrorDetailInfo.
 */
package register

import androidx.fragment.app.FragmentManager

import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler

class RegisterErrorHandler(manager: FragmentManager):ErrorHandler(manager) {
    override fun shouldSuppress(
        errorDetailInfo: ErrorDetailInfo
    ): Boolean {
        return false
    }

    override fun shouldRetry(
        errorDetailInfo: ErrorDetailInfo
    ): Boolean {
        return false
    }

    override fun shouldDismissOnCancel(
        errorDetailInfo: ErrorDetailInfo
    ): Boolean {
        return false
    }

}
