package jp.pellazo.jp_bank.dc.bankingapp.overdraft.ui

import android.view.View
import androidx.lifecycle.Observer

/**
 * The overdraft screens keep their content hidden until the view model's loaded flag turns true;
 * this observer of that flag then runs [show].
 */
fun showScreenObserver(show: () -> Unit): Observer<Boolean> = Observer { loaded ->
    if (loaded == true) {
        show()
    }
}

/** Shows a screen's content view once its data has loaded. */
fun View.makeScreenVisible() {
    visibility = View.VISIBLE
}
