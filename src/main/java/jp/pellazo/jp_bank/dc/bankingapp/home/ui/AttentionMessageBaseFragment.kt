/*
 * Base for interstitial attention screens. It inflates a shared layout, shows the view on resume
 * and disables back presses there. navigateAfterAttention asks AttentionComponentViewModel which
 * attention screen, if any, comes next. With none, it slides down to the current-balance screen
 * and notifies the introduce-completed handler. Otherwise, it slides sideways to the chosen
 * destination and passes the view model's messages in a fresh AttentionParameter. Subclasses that
 * override onCreateView and onBindViews keep only the parts they call through super.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import app.binding2.AttentionMessageBaseBinding
import handler.BackPressCallback
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.component.AttentionComponentViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter

/**
 * 差し込み画面を実装するFragmentのBase Class
 */
open class AttentionMessageBaseFragment : BaseFragment() {

    /**
     * Only the base onCreateView assigns this binding. onBindViews here requires that to have run
     * first.
     */
    private lateinit var mBinding: AttentionMessageBaseBinding
    /**
     * Assigned only inside navigateAfterAttention, each time it is called.
     */
    private lateinit var attentionComponentViewModel: AttentionComponentViewModel

    /**
     * Binds to viewLifecycleOwner, so updates stop with the view, not the fragment, and
     * refreshViews pushes pending binding values at once.
     */
    override fun onBindViews() {
        mBinding.setLifecycleOwner(this.viewLifecycleOwner)
        mBinding.refreshViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attention_message_base, container, false)
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        ViewHandlerHolder.viewHandler.prepareView()
        ViewHandlerHolder.viewHandler.showView()
        // 何もしないコールバックを設定
        ViewHandlerHolder.backPressCallback = object : BackPressCallback {
            override fun onBackPressed() {}
        }
    }

    /**
     * 次に開くべき画面に遷移
     */
    fun navigateAfterAttention() {
        // A fragment-scoped view model: repeated calls on the same fragment reuse one instance and
        // recompute its choice.
        attentionComponentViewModel = ViewModelProviders.of(this, null).get(AttentionComponentViewModel::class.java)
        attentionComponentViewModel.determineAttentionMessage()
        val selectedFragmentId = attentionComponentViewModel.selectedFragmentId
        // A null id means no further attention message is pending, so the flow leaves for the
        // balance screen.
        if (selectedFragmentId == null) {
            val bundle = Bundle()
            val options = NavOptions.Builder()
                    .setExitAnim(R.anim.slide_to_bottom)
                    .setPopEnterAnim(R.anim.slide_from_bottom)
                    .build()
            PendingNavigator.forFragment(this)
                    .navController
                    .navigate(R.id.currentBalanceFragment, bundle, options)

            // Runs right after navigate, in the same call.
            ViewHandlerHolder.authIntroduceCompletedHandler.onShow()
        } else {
            // The selected id is converted with toInt and used as the navigation destination id.
            val fragmentId = selectedFragmentId.toInt()

            // 以前のバインドパラメータの継承はしない
            ViewHandlerHolder.viewHandler.prepareView()
            ViewHandlerHolder.viewHandler.showView()
            val parameter = AttentionParameter()
            val bundle = Bundle()
            bundle.putParcelable("NaviParameter", parameter)
            //メッセージを保持させる
            parameter.messages = (attentionComponentViewModel.messageList)
            val options = NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_from_right)
                    .setPopEnterAnim(R.anim.slide_from_left)
                    .setExitAnim(R.anim.slide_to_left)
                    .setPopExitAnim(R.anim.slide_to_right)
                    .build()
            PendingNavigator.forFragment(this)
                    .navController
                    .navigate(fragmentId, bundle, options)
        }
    }
}
