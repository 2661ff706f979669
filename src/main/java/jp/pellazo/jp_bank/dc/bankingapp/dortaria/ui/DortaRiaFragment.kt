/*
 * Hosts the outer navigation and picks its first screen from the optional DortaRiaParameter in its
 * arguments. It shows the guide when there is no parameter or showGuide is true, and account
 * selection otherwise, then installs the graph with no start arguments.
 */
package jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment

import app.dialog2.BaseFragment
import bundle.BundleArgs
import app.dortaria.databinding.BaseDataBinding
import handler.ViewHandlerHolder

import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.data.DortaRiaParameter

class DortaRiaFragment : BaseFragment() {
    lateinit var binding: BaseDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View {
        binding = DataBindingUtil.inflate<BaseDataBinding>(
            inflater,
            R.layout.fragment_no_passbook,
            container,
            false).apply {
                //navigation controller
                val navHostFragment = childFragmentManager.findFragmentById(R.id.no_passbook_fragment_view) as NavHostFragment
                val navController = navHostFragment.navController
                val inflater = navController.navInflater
                //画面遷移
                val graph = inflater.inflate(R.navigation.no_passbook_navigation_map)
                // Unlike DortaRiaFlowFragment, a missing parameter is allowed here and falls back
                // to the guide; requireArguments still throws if the fragment has no arguments
                // bundle at all.
                val parameter = BundleArgs.get(requireArguments(), "NaviParameter", DortaRiaParameter::class.java)
                if (parameter == null) {
                    // パラメータがnullの場合ガイドを表示する。
                    graph.setStartDestination(R.id.dortaRiaGuideFragment)
                } else if(parameter.showGuide){
                    // ガイドの遷移フラグがtrueの場合、ガイドを表示する。
                    graph.setStartDestination(R.id.dortaRiaGuideFragment)
                } else{
                    // ガイドの遷移フラグがfalseの場合、種類選択を表示する。
                    graph.setStartDestination(R.id.dortaRiaSelectAccountFragment)
                }
                // The start arguments are null, so the start destination gets none of this
                // fragment's arguments.
                navController.setGraph(graph, null)
            }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Only resume work happens here; no back callback is installed, so the holder keeps
        // whichever one was set last.
        ViewHandlerHolder.viewHandler.onScreenResume()
    }
}
