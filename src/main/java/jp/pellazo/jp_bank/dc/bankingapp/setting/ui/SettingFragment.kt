/*
 * Shows the settings screen by inflating fragment_setting through data binding and returning its
 * root view; no data or listeners are bound.
 */
package jp.pellazo.jp_bank.dc.bankingapp.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.EmptyBindingBase as FragmentSettingBinding
import jp.pellazo.jp_bank.bankbookapp.R

class SettingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding: FragmentSettingBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)

        return binding.getRoot()
    }

}
