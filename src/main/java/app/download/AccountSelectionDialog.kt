/*
 * A bottom-sheet dialog that lists accounts and closes by a slide-down after the back key, or by
 * collapsing the sheet. onCreateDialog logs a display event chosen by kbn's ordinal and builds the
 * view models and binding. It then wires an empty account list into AccountListAdapter and starts
 * the balance load, whose BalanceListObserver fills that list through dataSet. A companion
 * AtomicBoolean lets one instance show at a time: show() sets it, and dismiss() or the owning
 * instance's onDestroy() clears it. onResume updates the account-info tracker, and dismiss resets
 * its time to the default.
 */
package app.download

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import dagger.android.support.AndroidSupportInjection
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.BalanceListObserver
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.home.viewmodel.custom.AccountSelectionViewModel
import jp.pellazo.jp_bank.dc.bankingapp.setting.viewmodel.custom.AccountViewModel
import app.bank.info.AccountInfoCache
import app.binding2.SimpleScreenBinding
import constants.RemitScreenType
import app.viewmodel.factory2.MapViewModelFactory

class AccountSelectionDialog(
    @JvmField internal val listener: AccountSelectionListener,
    private val kbn: RemitScreenType
) : BottomSheetDialogFragment() {

    /**
     * Opens the dialog as if from RemitScreenType.HOME.
     */
    constructor(listener: AccountSelectionListener) : this(listener, RemitScreenType.HOME)

    /** The screen the dialog was opened from ([kbn]), as the balance list observer reads it. */
    val entryPoint: RemitScreenType get() = kbn

    companion object {
        /**
         * Shared by every instance. It is true from a successful show() until dismiss() or the
         * owning instance's onDestroy().
         */
        val isShowing = AtomicBoolean(false)
    }

    interface AccountSelectionListener {
        fun onDismissRequested()
        fun onHidden()
    }

    private lateinit var binding: app.binding2.AccountSelectionBinding
    lateinit var viewModel: AccountSelectionViewModel
    lateinit var accountViewModel: AccountViewModel
    private lateinit var accounts: ArrayList<AccountViewModel>
    /** The listed accounts, as the selection observer walks them. */
    val dataSet get() = accounts
    private lateinit var dialogView: View
    lateinit var adapter: AccountListAdapter
    var selectedIndex = 0
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var isClosing = false
    /**
     * True only on the instance whose show() set isShowing, so another instance's onDestroy leaves
     * the flag alone.
     */
    private var ownsShowing = false
    /**
     * Read in onCreateDialog, so it has to be set before the dialog is created or the lateinit
     * access throws.
     */
    lateinit var viewModelFactory: MapViewModelFactory
    var sourceTag = ""

    override fun dismiss() {
        // getAndSet lets the body run once per show. A later call, such as the slide-down ending
        // after the sheet already collapsed and dismissed, returns here without touching the
        // tracker or the fragment.
        if (!isShowing.getAndSet(false)) {
            return
        }
        ownsShowing = false

        val tracker = AccountInfoCache.instance.tracker
        tracker.time = tracker.defaultTime
        super.dismiss()
    }

    private fun slideOutAndDismiss() {
        // isClosing never resets, so repeated back presses start the slide-down only once.
        if (isClosing) return
        isClosing = true
        val slideDown = android.view.animation.AnimationUtils.loadAnimation(
            context,
            R.anim.slide_down_dialog_anim
        ).apply {

            // A cubic Bezier easing with control points (0.23, 1.0) and (0.32, 1.0): a fast start
            // that settles slowly.
            interpolator = androidx.core.view.animation.PathInterpolatorCompat.create(0.23f, 1.0f, 0.32f, 1.0f)
            setAnimationListener(object : android.view.animation.Animation.AnimationListener {
                override fun onAnimationEnd(animation: android.view.animation.Animation) {
                    // The fragment is dismissed only when the slide-down has finished, so the
                    // sheet is not removed mid-animation.
                    dismiss()
                }

                override fun onAnimationStart(animation: android.view.animation.Animation) {}
                override fun onAnimationRepeat(animation: android.view.animation.Animation) {}
            })
        }
        dialogView.startAnimation(slideDown)
    }

    override fun onAttach(context: Context) {
        // Injects this fragment before super.onAttach, so it happens ahead of onCreateDialog.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)

        // Ordinals 0–2 log one display event and 3–8 another, and any other ordinal logs nothing.
        // Reordering RemitScreenType therefore changes which event is sent.
        when (kbn.ordinal) {
            0, 1, 2 -> {
                Popinfo.trackEvent(context, "accountSwitch.display", null)
            }

            3, 4, 5, 6, 7, 8 -> {
                Popinfo.trackEvent(context, "cotraRemitAccountSelection.display", null)
            }

            else -> {}
        }


        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AccountSelectionViewModel::class.java)

        // Scoped to the activity, so the same activity's other fragments get this same
        // AccountViewModel.
        accountViewModel = ViewModelProviders.of(activity!!, null)
            .get(AccountViewModel::class.java)


        // Inflated with no parent; the dialog's content view becomes its parent below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_account_selection,
            null,
            false,
            null
        )

        binding.lifecycleOwner = this
        binding.apply {
            setViewModel()
        }

        binding.setDialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // A transparent, full-screen, bottom-gravity window, so only the sheet layout shows, at
        // the screen's bottom.
        dialog.window?.setBackgroundDrawable(0.toDrawable())
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // The same view as bottomLayout below; both the slide-up and the slide-down run on it.
        dialogView = binding.root.findViewById(R.id.dialog_bottom_layout)

        val sharedPreferences =
            activity!!.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
        sharedPreferences.edit()

        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.account_recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The adapter holds this very list and BalanceListObserver reaches it through dataSet, so
        // it must exist before observe() is called.
        accounts = ArrayList()

        adapter = AccountListAdapter(accounts)
        recyclerView.adapter = adapter

        val colors = resources.getIntArray(R.array.account_color_list)

        viewModel.loadBalances()
        // With this fragment as lifecycle owner, updates stop once the dialog is destroyed.
        viewModel.balances.observe(this, BalanceListObserver(1, this, colors))

        val bottomLayout = binding.root.findViewById<ConstraintLayout>(R.id.dialog_bottom_layout)
        bottomSheetBehavior = BottomSheetBehavior.from<View>(bottomLayout)

        // When the sheet collapses, the listener's onHidden is called and the dialog is dismissed.
        bottomSheetBehavior.setBottomSheetCallback(BottomSheetStateListener(this))

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        val slideUp = android.view.animation.AnimationUtils.loadAnimation(
            context, R.anim.slide_up_dialog_anim
        ).apply {
            interpolator = androidx.core.view.animation.PathInterpolatorCompat.create(0.23f, 1.0f, 0.32f, 1.0f)

        }
        dialogView.startAnimation(slideUp)


        isCancelable = true
        // On the back key, the listener is told first, then the sheet slides out and dismisses
        // when the animation ends.
        DialogBackKeyHelper.attach(this, object : Callback {
            override fun onComplete() {
                listener.onDismissRequested()

                slideOutAndDismiss()
            }
        }, dialog)


        return dialog
    }

    override fun onDestroy() {
        // Also cleared here in case the fragment is destroyed without dismiss(). Otherwise no
        // dialog could show again. Only the instance that set it clears it.
        if (ownsShowing) {
            ownsShowing = false
            isShowing.set(false)
        }
        super.onDestroy()
    }

    override fun onResume() {
        AccountInfoCache.instance.tracker.updateTime(10L, true)
        super.onResume()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // While any instance is showing, a further show() returns here and nothing is added.
        if (isShowing.getAndSet(true)) {
            return
        }
        ownsShowing = true

        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            ownsShowing = false
            isShowing.set(false)
        }
    }
}
