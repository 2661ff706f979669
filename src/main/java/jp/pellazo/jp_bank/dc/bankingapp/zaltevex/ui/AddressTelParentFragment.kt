/*
 * Hosts a child NavHostFragment whose graph starts at address input when the parameter's street is
 * "01" and at telephone input when it is "02". onCreateView sets viewFlg and mNavHostFragment, and
 * both are lateinit, so onEnter and back handling need it to have run first. Header taps and the
 * back-press callback, registered on the shared ViewHandlerHolder in each onResume, both go
 * through handleBackNavigation. That method debounces against the shared ClickDebouncer time, then
 * acts on the child controller's current destination. addFidoFragment lays one FidoQRCodeFragment
 * over comm_frame after calling the shared add handler, whose onYes hides the root after 300 ms.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.NavHostFragment
import app.dialog2.BaseFragment
import app.dialog2.NavigationHelper.PendingNavigator
import app.text.format.AlternateCallback
import app.zaltevex.binding.AddressTelParentBinding
import debounce.ClickDebouncer
import handler.BackPressCallback
import handler.ViewHandlerHolder
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.AddressInputParameter
import jp.pellazo.jp_bank.dc.bankingapp.fido.ui.FidoQRCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import address.auth.ui.DestinationHeaderListener
import app.banking.main.DestinationListener
import address.list.StepBarController
import kotlin.coroutines.CoroutineContext

class AddressTelParentFragment : BaseFragment(), CoroutineScope {
    /**
     * Set in onCreateView and nulled in onDestroyView; onNo's !! needs the view to exist.
     */
    @JvmField var binding: AddressTelParentBinding? = null
    private lateinit var mNavHostFragment: NavHostFragment
    private lateinit var viewFlg: String
    lateinit var progressOverlay: StepBarController
    lateinit var firebaseAnalyticsHelper : AnalyticsTracker

    /**
     * One instance per parent, reused on every addFidoFragment call; its isAdded check keeps it
     * from being added twice.
     */
    private val fidoQrCodeFragment = FidoQRCodeFragment()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onBindViews() {
        binding!!.setFragment(this)
        val progress = binding!!.progressLayout.findViewById<View>(R.id.address_tel_progress)
        progressOverlay = StepBarController(progress)
    }

    /**
     * A street other than "01" or "02" attaches no destination listener.
     */
    override fun onEnter() {
        when {
            viewFlg == "01" -> {
                mNavHostFragment.navController.addOnDestinationChangedListener(DestinationListener(this, 1))
            }
            viewFlg == "02" -> {
                mNavHostFragment.navController.addOnDestinationChangedListener(DestinationHeaderListener(this, 0))
            }
        }
    }

    override fun initObserver() {

        // Writes the holder's single handler slot, so whichever fragment assigned it last receives
        // the calls.
        ViewHandlerHolder.transactionAddHandler = object : AlternateCallback {
            override fun onYes() {
                // 300ms後に親Viewを非表示にする
                CoroutineScope(Dispatchers.Main).launch {
                    delay(300)
                    binding?.rootLayout?.visibility = View.GONE
                }
            }

            override fun onNo() {
                binding!!.rootLayout.visibility = View.VISIBLE
            }
        }

    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // LayoutInflaterを使用し、ViewDataBindingをバインディング
        binding = AddressTelParentBinding.inflate(inflater, container, false)

        // ルートViewを取得
        val root = binding!!.root

        // The cast needs the inflated layout to hold a NavHostFragment with this id. Its arguments
        // are copied from this fragment's own arguments, and child screens read NaviParameter from
        // there.
        mNavHostFragment = childFragmentManager.findFragmentById(R.id.child_fragment_view) as NavHostFragment
        val navInflater = mNavHostFragment.navController.navInflater
        mNavHostFragment.arguments = arguments
        // The !! requires the caller to put an AddressInputParameter under "NaviParameter".
        val parameter = BundleCompat.getParcelable(
            requireArguments(), "NaviParameter", AddressInputParameter::class.java
        )!!

        // 動的にstreetの値に応じてnavgraphをロードする
        viewFlg = parameter.street

        val graph =
            navInflater.inflate(R.navigation.address_tel_change_navigation) // インフレーターからナビゲーショングラフをロード

        // For any other street value, the graph keeps the start destination from its resource.
        when {
            viewFlg == "01" -> {
                // 必要な開始先を設定する
                graph.setStartDestination(R.id.addressInputFragment)
            }
            viewFlg == "02" -> {
                graph.setStartDestination(R.id.telNumInputFragment)
            }
        }

        mNavHostFragment.navController.setGraph(graph, null)

        super.onCreateView(inflater, container, savedInstanceState)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // メモリリークを防ぐためにnullを設定
        binding = null
    }

    /**
     * Re-registering on every resume takes the shared back slot back after another screen has
     * replaced it.
     */
    override fun onResume() {
        super.onResume()

        // Fragmentが表示されるたびにハンドラーを登録
        registerBackHandler()
    }

    /**
     * fromCallback is true only when the call comes from the registered back-press callback.
     */
    private fun handleBackNavigation(fromCallback: Boolean) {
        val currentTime = System.currentTimeMillis()
        // Taps rejected here do not update the time. For example, if the last accepted tap was at
        // 10,000 ms, a tap at 10,400 is ignored and one at 10,600 is handled.
        if (currentTime - ClickDebouncer.lastAcceptedTapTime < 500L) {
            return // 無視（ダブルクリック防止）
        }

        ClickDebouncer.lastAcceptedTapTime = currentTime


        // Any street except "01" takes the telephone branch, including values other than "02".
        when {
            viewFlg == "01" -> {
                when (mNavHostFragment.navController.currentDestination?.id) {
                    R.id.addressInputFragment -> {
                        firebaseAnalyticsHelper.logItemSelection(
                            "AddressInputFragment",
                            "btn_cmn_navi_back_click"
                        )

                        // On the first screen of each flow, back leaves the whole flow instead of
                        // stepping up in the child graph.
                        PendingNavigator.forFragment(this).popBackStackAll()
                    }
                    R.id.addressConfirm1Fragment -> {
                        firebaseAnalyticsHelper.logItemSelection(
                            "AddressConfirm1Fragment",
                            "btn_cmn_navi_back_click"
                        )

                        mNavHostFragment.navController.navigateUp()
                    }
                    R.id.addressConfirm2Fragment -> {
                        firebaseAnalyticsHelper.logItemSelection(
                            "AddressConfirm2Fragment",
                            "btn_cmn_navi_back_click"
                        )

                        mNavHostFragment.navController.navigateUp()
                    }
                    // On the authentication screens, the back-press callback does nothing; only
                    // header taps pop back to accountInfoManagementFragment, and these taps are
                    // not logged.
                    R.id.addressAuthenticationFragment, R.id.addressAuthentication2Fragment -> {
                        if (!fromCallback) {
                            PendingNavigator.forFragment(this).popBackStackTo(R.id.accountInfoManagementFragment, true)
                        }
                    }
                    else -> {}
                }
            }
            // お電話番号変更処理
            else -> {
                when (mNavHostFragment.navController.currentDestination?.id) {
                    R.id.telNumInputFragment -> {
                        firebaseAnalyticsHelper.logItemSelection(
                            "TelNumInputFragment",
                            "btn_cmn_navi_back_click"
                        )

                        PendingNavigator.forFragment(this).popBackStackAll()
                    }
                    R.id.telNumConfirmFragment -> {
                        firebaseAnalyticsHelper.logItemSelection(
                            "TelNumConfirmFragment",
                            "btn_cmn_navi_back_click"
                        )

                        mNavHostFragment.navController.navigateUp()
                    }
                    else -> {}
                }
            }
        }
    }


    /** The header icons' taps (the layout's handlers): a tap is not the registered callback, so false. */
    fun closeScreen(fromCallback: Boolean) = handleBackNavigation(fromCallback)
    /**
     * View click handler from the layout, treated the same as a header tap.
     */
    fun onBackClick(view: View) = handleBackNavigation(false)

    // 戻る操作時に呼ばれるハンドラーを登録
    fun registerBackHandler() {
        ViewHandlerHolder.backPressHandler = object : BackPressCallback {
            override fun onBackPressed() {
                handleBackNavigation(true)
            }
        }
    }

    fun addFidoFragment(bundle: Bundle?) {
        val fragmentManager =
            childFragmentManager

        // The four animations are, in order, enter, exit, pop enter and pop exit.
        with(fragmentManager.beginTransaction()) {

            setCustomAnimations(
                R.anim.slide_from_right,  // 進入动画（新Fragment从右侧滑入）
                R.anim.slide_to_left,   // 退出动画（当前Fragment向左侧滑出）
                R.anim.slide_from_left,   // 后退时的进入动画（新Fragment从左侧滑入）
                R.anim.slide_to_right)   // 后退时的退出动画（当前Fragment向右侧滑出）

            fidoQrCodeFragment.apply {
                arguments = bundle
                if (!isAdded) {
                    // The !! requires initObserver to have set the handler; the root is hidden 300
                    // ms after the overlay is added.
                    ViewHandlerHolder.transactionAddHandler!!.onYes()
                    add(R.id.comm_frame, fidoQrCodeFragment)
                    commit()
                }
            }
        }
    }

    /**
     * Adding Dispatchers.Main to itself leaves one element, so this scope has the main dispatcher
     * and no Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

}
