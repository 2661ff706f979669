/*
 * Inflates the fragment_about_app layout through a data binding that gets no variables, and on
 * every resume calls onShow on the view handler held by ViewHandlerHolder.
 */
package jp.pellazo.jp_bank.dc.bankingapp.menu.ui

import about.AbstractDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R

/**
 * アプリについて
 */
class AboutAppFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        val binding = DataBindingUtil.inflate<AbstractDataBinding>(
            inflater, R.layout.fragment_about_app, container, false
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ViewHandlerHolder.viewHandler.onShow()
    }
}
