/*
 * Interstitial screen that shows one or two birthdate-check messages passed in an
 * AttentionParameter. It replaces the base fragment's binding and view model with its own, and
 * does not call the base onBindViews. onEnter moves the parameter's messages into the view model
 * and builds messageText from the first two. Creation and resume log analytics events directly
 * through the injected helper.
 */
package jp.pellazo.jp_bank.dc.bankingapp.home.ui

import dagger.android.support.AndroidSupportInjection

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import bundle.BundleArgs
import app.binding2.AttentionMessageBirthdayDoubtBinding
import handler.ViewHandlerHolder
import javax.inject.Inject
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import jp.pellazo.jp_bank.dc.bankingapp.home.data.AttentionParameter
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.AttentionMessageBirthdayDoubtViewModel
import app.text.format.FormatUtils

/**
 * 生年月日確認のメッセージを表示する差し込み画面
 */
class AttentionMessageBirthdayDoubtFragment : AttentionMessageBaseFragment() {

    override fun getDelayMillis(): Long {
        return 20
    }

    private lateinit var mBinding: AttentionMessageBirthdayDoubtBinding
    private lateinit var mViewModel: AttentionMessageBirthdayDoubtViewModel

    @Inject
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker

    /**
     * Returns the lateinit mViewModel, which only onBindViews assigns. Calling this earlier
     * throws.
     */
    override fun createViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun onBindViews() {
        // A null factory means the default one, giving a fragment-scoped instance.
        mViewModel = ViewModelProviders.of(this, null).get(AttentionMessageBirthdayDoubtViewModel::class.java)

        mBinding.setViewModel(mViewModel)
        mBinding.setFragment(this)
        // Uses the fragment as the lifecycle owner, not viewLifecycleOwner as the base does.
        mBinding.setLifecycleOwner(this)
    }

    override fun onEnter() {
        ViewHandlerHolder.viewHandler.prepareView()

        // ナビパラからメッセージの取り出し
        val parameter: AttentionParameter = BundleArgs.getParcelable(this.requireArguments(), "NaviParameter", AttentionParameter::class.java)!!
        mViewModel.messages = parameter.messages

        // メッセージの表示
        // メッセージが二つの場合にも対応
        if (mViewModel.messages.size > 0) {
            mViewModel.messageText.set(FormatUtils.formatDashedCode(mViewModel.messages[0]))
            if (mViewModel.messages.size > 1) {
                mViewModel.messageText.set(mViewModel.messageText.get() + "\n"
                        + FormatUtils.formatDashedCode(mViewModel.messages[1]))
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, because onCreateView uses firebaseAnalyticsHelper
        // directly.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Popinfo.trackEvent(this.context, "birthDateDoubt.display", null)

        firebaseAnalyticsHelper.logItemSelection("AttentionMessageBirthdayDoubtFragment", "self_init") // ログ解析

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attention_message_birthday_doubt, container, false)
        // The base onCreateView inflates its own layout into a separate binding. That root is
        // discarded, and this screen's root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return mBinding.root
    }

    override fun onResume() {
        // The base onResume has already shown the view and set a no-op back handler. This call
        // shows it once more after logging.
        super.onResume()
        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AttentionMessageBirthdayDoubtFragment") // ログ解析
        ViewHandlerHolder.viewHandler.showView()
    }
}
