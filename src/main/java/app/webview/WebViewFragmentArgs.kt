/*
 * Holds the eleven navigation arguments of the web view screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own. A missing key falls back to the same default as the
 * constructor: "" for the three strings and false for the eight flags. A string key that is
 * present with a null value is rejected with IllegalArgumentException. For example, a bundle
 * holding only title "Terms" and isTerm true yields those two values and defaults everywhere else.
 */
package app.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * These defaults must stay equal to the fallbacks in fromBundle, or args built directly and args
 * read from a bundle would differ for the same missing key.
 */
data class WebViewFragmentArgs(
    val title: String = "",
    val urlStr: String = "",
    val htmlStr: String = "",
    val isTerm: Boolean = false,
    val isFirstTerm: Boolean = false,
    val isLicense: Boolean = false,
    val isPrivacyPolicy: Boolean = false,
    val iconClose: Boolean = false,
    val isShowBottom: Boolean = false,
    val openFromHome: Boolean = false,
    val isFirstLaunch: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Set before any read so that values in the bundle are unparcelled with this class's
            // loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader

            val __title: String
            if (bundle.containsKey("title")) {
                val title = bundle.getString("title")
                // A present-but-null string is an error, while an absent key gets "" below.
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    __title = title
                }
            } else {
                __title = ""
            }

            val __urlStr: String
            if (bundle.containsKey("urlStr")) {
                val urlStr = bundle.getString("urlStr")
                if (urlStr == null) {
                    throw IllegalArgumentException("Argument \"urlStr\" is marked as non-null but was passed a null value.")
                } else {
                    __urlStr = urlStr
                }
            } else {
                __urlStr = ""
            }

            val __htmlStr: String
            if (bundle.containsKey("htmlStr")) {
                val htmlStr = bundle.getString("htmlStr")
                if (htmlStr == null) {
                    throw IllegalArgumentException("Argument \"htmlStr\" is marked as non-null but was passed a null value.")
                } else {
                    __htmlStr = htmlStr
                }
            } else {
                __htmlStr = ""
            }

            val __isTerm = if (bundle.containsKey("isTerm")) {
                // getBoolean returns false when the key holds a value of another type, so a
                // mistyped flag reads as false instead of failing the way a null string does.
                bundle.getBoolean("isTerm")
            } else {
                false
            }

            val __isFirstTerm = if (bundle.containsKey("isFirstTerm")) {
                bundle.getBoolean("isFirstTerm")
            } else {
                false
            }

            val __isLicense = if (bundle.containsKey("isLicense")) {
                bundle.getBoolean("isLicense")
            } else {
                false
            }

            val __isPrivacyPolicy = if (bundle.containsKey("isPrivacyPolicy")) {
                bundle.getBoolean("isPrivacyPolicy")
            } else {
                false
            }

            val __iconClose = if (bundle.containsKey("iconClose")) {
                bundle.getBoolean("iconClose")
            } else {
                false
            }

            val __isShowBottom = if (bundle.containsKey("isShowBottom")) {
                bundle.getBoolean("isShowBottom")
            } else {
                false
            }

            val __openFromHome = if (bundle.containsKey("openFromHome")) {
                bundle.getBoolean("openFromHome")
            } else {
                false
            }

            val __isFirstLaunch = if (bundle.containsKey("isFirstLaunch")) {
                bundle.getBoolean("isFirstLaunch")
            } else {
                false
            }

            return WebViewFragmentArgs(
                title = __title,
                urlStr = __urlStr,
                htmlStr = __htmlStr,
                isTerm = __isTerm,
                isFirstTerm = __isFirstTerm,
                isLicense = __isLicense,
                isPrivacyPolicy = __isPrivacyPolicy,
                iconClose = __iconClose,
                isShowBottom = __isShowBottom,
                openFromHome = __openFromHome,
                isFirstLaunch = __isFirstLaunch
            )
        }
    }
}
