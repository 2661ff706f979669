/*
 * Navigation arguments for the register screen: five Boolean flags and four nullable strings,
 * rebuilt from a Bundle by fromBundle.
 */
package register

import android.os.Bundle

import androidx.navigation.NavArgs as DestinationArgs

/**
 * Defaults match fromBundle's fallbacks, so a key missing from the bundle yields the same value as
 * the no-argument constructor.
 */
data class RegisterFragmentArgs(
        val isRegister: Boolean = false,
        val isRegisterRedirect: Boolean = false,
        val isForgetPassRedirect: Boolean = false,
        val isRefreshToken: Boolean = false,
        val isForgetPass: Boolean = false,
        val code: String? = null,
        val state: String? = null,
        val messageId: String? = null,
        val errorCode: String? = null
):DestinationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(RegisterFragmentArgs::class.java.classLoader)
            // Each key is checked with containsKey and falls back to false or null when absent.
            // For example, a bundle holding only code = "x" gives all five flags false, code "x",
            // and state, messageId and errorCode null.
            return RegisterFragmentArgs(
                    isRegister = (if (bundle.containsKey("isRegister")) bundle.getBoolean("isRegister") else false),
                    isRegisterRedirect = (if (bundle.containsKey("isRegisterRedirect")) bundle.getBoolean("isRegisterRedirect") else false),
                    isForgetPassRedirect = (if (bundle.containsKey("isForgetPassRedirect")) bundle.getBoolean("isForgetPassRedirect") else false),
                    isRefreshToken = (if (bundle.containsKey("isRefreshToken")) bundle.getBoolean("isRefreshToken") else false),
                    isForgetPass = (if (bundle.containsKey("isForgetPass")) bundle.getBoolean("isForgetPass") else false),
                    code = (if (bundle.containsKey("code")) bundle.getString("code") else null),
                    state = (if (bundle.containsKey("state")) bundle.getString("state") else null),
                    messageId = (if (bundle.containsKey("messageId")) bundle.getString("messageId") else null),
                    errorCode = (if (bundle.containsKey("errorCode")) bundle.getString("errorCode") else null)
            )
        }
    }
}
