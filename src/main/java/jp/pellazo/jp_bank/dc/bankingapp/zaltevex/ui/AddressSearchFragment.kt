/*
 * Shows the postal code search results as a list and closes itself back to the screen beneath.
 * onBindViews takes an AddressSearchListViewModel scoped to the parent fragment and sets up the
 * RecyclerView. onEnter resets the list state, writes a heading from the SearchParameter argument
 * and starts getPostCodeList on an IO coroutine, while onRefresh observes the results, the
 * selected index and searchEnabled. onResume publishes an AddressSearchCallback through
 * ViewHandlerHolder. Closing, whether by button or by certain API errors through
 * AddressSearchErrorHandler, goes through navigateBack, which removes the fragment and then calls
 * handlers that other screens placed in ViewHandlerHolder, such as the AddressCallback from
 * AddressInputFragment.
 */
package jp.pellazo.jp_bank.dc.bankingapp.zaltevex.ui

import address.list.PostCodeAdapter
import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.widgets.ListDividerDecoration
import app.bank.api.GetShotodokePostalCodeQueryApi
import app.dialog2.BaseFragment
import app.dialog2.ErrorCode
import app.dialog2.ErrorDetailInfo
import app.dialog2.ErrorHandler
import app.zaltevex.binding.AddressSearchBinding
import debounce.ClickDebouncer
import app.dispatch3.LiveDataObserver
import coroutine.continuation.ViewModelFactory
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.PostCodeItem
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.data.SearchParameter
import jp.pellazo.jp_bank.dc.bankingapp.zaltevex.viewmodel.AddressSearchListViewModel
import jp.pellazo.jp_bank.dc.bankingapp.core_android.util.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import address.auth.ui.AddressSearchCallback
import app.banking.main.FragmentObserver
import app.banking.main.ScreenObserver
import handler.ViewHandlerHolder

/** The result list under the name this screen uses. */
private val AddressSearchBinding.listPrimaryAddress: RecyclerView get() = addressList

class AddressSearchFragment : BaseFragment(), CoroutineScope {

    lateinit var viewModelFactory: ViewModelFactory
    lateinit var recyclerView: RecyclerView
    lateinit var viewModel: AddressSearchListViewModel
    lateinit var binding: AddressSearchBinding
    lateinit var firebaseAnalyticsHelper: AnalyticsTracker
    val viewHandler = ViewHandlerHolder.viewHandler
    // The names the shared observers use for the members above.
    val mRecyclerView: RecyclerView get() = recyclerView
    val analyticsHelper: AnalyticsTracker get() = firebaseAnalyticsHelper

    override fun createNavigator(): ErrorHandler {
        return AddressSearchErrorHandler(parentFragmentManager, this)
    }

    /**
     * Routes errors for this screen; some of them are answered by leaving the search through
     * navigateBack.
     */
    class AddressSearchErrorHandler(
        manager: FragmentManager, private val fragment: AddressSearchFragment
    ) : ErrorHandler(manager) {
        override fun shouldRetry(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Returns true, after navigating back, only when the error came from
            // GetShotodokePostalCodeQueryApi (matched by simple class name) and its message code
            // is neither ERR_MSG_PTN002 nor ERR_MSG_PTN003; any other error falls through as
            // false.
            if (errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN002.code && errorDetailInfo.messageCode != ErrorCode.ERR_MSG_PTN003.code && errorDetailInfo.apiName ==
                    GetShotodokePostalCodeQueryApi::class.java.simpleName
            ) {
                fragment.navigateBack()
                return true
            }
            return false
        }

        override fun shouldDismissOnCancel(errorDetailInfo: ErrorDetailInfo): Boolean {
            // Matched on the URL prefix alone, whatever the message code or API name.
            if (errorDetailInfo.url.startsWith("notifications/postal_code/")) {
                fragment.navigateBack()
                return true
            }
            return false
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Dispatchers.Main as CoroutineContext

    override fun getDelayMillis(): Long {
        return 10L
    }

    override fun onEnter() {
        // Resets the list state on each entry; a selectedIndex of -1 is below any list position,
        // so no row counts as selected before results arrive.
        viewModel.searchEnabled.value = false
        viewModel!!.loading.set(false)
        viewModel!!.selectedIndex.value = -1
        viewModel!!.listVisible.set(true)
        viewModel!!.emptyVisible.set(false)

        var pram = BundleCompat.getParcelable(requireArguments(), "NaviParameter", SearchParameter::class.java)!!
        // The region is hyphenated after its third character once it has at least seven
        // characters: "1234567" becomes "123-4567", while "12345" stays as it is.
        viewModel!!.errorMessage.value =
        "郵便番号“"+ pram.region.let { if(it.length<7)it else it.substring(0,3)+"-"+it.substring(3) }  +"”の検索結果"
        // The fetch runs in a fresh scope on the IO dispatcher, not in this fragment's
        // coroutineContext, so onEnter returns without waiting for results.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getPostCodeList(  pram)
        }
    }


    override fun onRefresh() {
        // All three observers use viewLifecycleOwner, so they stop when this fragment's view is
        // destroyed.
        binding.viewModel!!.postCodeList.observe(viewLifecycleOwner, ScreenObserver(this, 1))
        binding.viewModel!!.selectedIndex.observe(viewLifecycleOwner, LiveDataObserver(this, 2))

        binding.viewModel!!.searchEnabled.observe(
            viewLifecycleOwner,
            FragmentObserver(this, 2)
        )
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBindViews() {
        binding.setFragment(this)
        // Scoped to the parent fragment and built through viewModelFactory, so the instance is
        // shared with the other children of that parent.
        viewModel = ViewModelProviders.of(parentFragment!!, viewModelFactory).get(
            AddressSearchListViewModel::class.java
        )
        binding.setViewModel(viewModel)


        recyclerView = binding.listPrimaryAddress
        val adapter = PostCodeAdapter(
            arrayListOf<PostCodeItem>(),
            this
        )
        recyclerView.setAdapter(adapter)
        // list divider decoration
        val dividerDecoration = ListDividerDecoration(
            context
        )
        val dividerDrawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_divider,
            null
        )!!
        dividerDecoration.divider = dividerDrawable
        binding.listPrimaryAddress.addItemDecoration(dividerDecoration)
        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(
            LinearLayoutManager(
                this.activity!!
            )
        )
        binding.lifecycleOwner = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        firebaseAnalyticsHelper.logItemSelection("AddressSearchFragment", "self_init")
        // Inflated before super.onCreateView; the returned view is the binding's root.
        this.binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_address_search, container, false,
                null)
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        firebaseAnalyticsHelper.logFragmentScreenView(activity!!, "AddressSearchFragment")
        viewHandler.onRefresh()
        // Replaced on every resume with a callback bound to this instance.
        ViewHandlerHolder.addressSearchCallback = AddressSearchCallback(this)
    }


    fun navigateBack() {
        // The removal plays the slide animations, and the global handlers are invoked right after
        // the commit. Both handlers are accessed with !!, so navigateBack needs
        // transactionAddHandler to be set and AddressInputFragment.onRefresh to have installed
        // initBackKeyHandler.
        var tran = parentFragmentManager.beginTransaction()
        tran!!.setCustomAnimations(
            R.anim.slide_from_top, R.anim.slide_to_bottom, R.anim.slide_from_bottom,
            R.anim.slide_to_top
        )

        tran!!.remove(this)
        tran!!.commit()
        ViewHandlerHolder.transactionAddHandler!!.onNo()
        ViewHandlerHolder.initBackKeyHandler!!.onLoading()

    }

    fun onCloseClick(view: View) {
        // ignore clicks within 500 ms of the previous accepted click
        val blocked: Boolean
        // Uses the shared ClickDebouncer.lastClickTime. With the last accepted click at 1000 ms, a
        // click at 1300 ms is dropped, and one at 1500 ms is accepted and becomes the new
        // reference.
        if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 500L) {
            ClickDebouncer.lastClickTime = System.currentTimeMillis()
            blocked = false
        } else {
            blocked = true
        }
        if (blocked) return

        // Only accepted clicks are logged before the screen closes.
        firebaseAnalyticsHelper.logItemSelection("AddressSearchFragment", "btn_cmn_navi_close_click")
        navigateBack()
    }

    /** The header's back icon (the binding's back listener): closes the search as the close icon does. */
    fun onBackClick(view: View) = onCloseClick(view)
}
