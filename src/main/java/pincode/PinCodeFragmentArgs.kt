package pincode

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the PIN code screen, under the keys its callers put in the Bundle:
 * registerPinCode, loginPinCode, changePinCode, logout and turnOffPinCode. A missing key reads as
 * false. turnOffPinCode also sets isResetPin, so the screen asks for the stored PIN before the
 * pattern is set up; forgetPass (a registration's new PIN after a forgotten PIN) asks for none.
 */
data class PinCodeFragmentArgs(
        val register: Boolean = false,
        val isLogin: Boolean = false,
        val isUpdatePin: Boolean = false,
        val isResetPin: Boolean = false,
        val isLogout: Boolean = false,
        val extraOption: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinCodeFragmentArgs {
            bundle.setClassLoader(PinCodeFragmentArgs::class.java.classLoader)
            return PinCodeFragmentArgs(
                    register = bundle.getBoolean("registerPinCode", false),
                    isLogin = bundle.getBoolean("loginPinCode", false),
                    isUpdatePin = bundle.getBoolean("changePinCode", false),
                    isResetPin = bundle.getBoolean("turnOffPinCode", false),
                    isLogout = bundle.getBoolean("logout", false),
                    extraOption = bundle.getBoolean("turnOffPinCode", false)
            )
        }
    }
}
