/*
 * Presents a full-screen bottom sheet listing destination types read from a string array, with the
 * preselected type highlighted. It reports the chosen type's code, or a close, to its Listener.
 * onCreateDialog builds the binding, the activity-scoped view model, the item list and the
 * DestinationTypeAdapter, then expands the sheet and slides it up. Closing runs through
 * slideOutAndDismiss, the back key helper or SheetCallback on collapse, and each path reaches
 * dismiss. A companion flag shared by every instance lets only one sheet show at a time: show sets
 * it, and dismiss and onDestroy clear it.
 */
package app.remit.ui

import dagger.android.support.AndroidSupportInjection

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.widgets.ListDividerDecoration
import app.analytics.AnalyticsTracker
import app.bank.info.AccountInfoCache
import app.binding.RemitDestinationTypeSelectBinding
import app.dialog2.Callback
import app.dialog2.DialogBackKeyHelper
import app.remit.model.AccountTypeKind
import app.screen.state.IconState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitDestinationTypeSelectViewModel
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 送金先指定ダイアログ.
 */
@Suppress("LongParameterList")
class DestinationTypeSheet(
    val listener: Listener,
    selectedType: String,
    source: AnalyticsTracker,
    isCotra: Boolean
) : BottomSheetDialogFragment() {

    interface Listener {
        fun onSelected(type: String)
        fun onClosed()
    }

    private lateinit var dialogView: View
    private lateinit var binding: RemitDestinationTypeSelectBinding
    lateinit var viewModel: RemitDestinationTypeSelectViewModel
    /**
     * Name of the type to preselect; it is compared with each array entry in onCreateDialog.
     */
    private var selectedType = ""
    private lateinit var items: ArrayList<IconState>

    /**
     * Guards slideOutAndDismiss: once true, later calls on this instance return at once, so the
     * slide-out starts only once.
     */
    private var isAnimating = false

    val source: AnalyticsTracker

    /** 再表示防止 */
    companion object {
        /**
         * Shared by all instances, so a second sheet cannot show while one is up, whoever calls
         * show.
         */
        private val showing = AtomicBoolean(false)
    }

    /** シートビヘイビア */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var isCotra: Boolean

    init {
        this.selectedType = selectedType
        this.source = source
        this.isCotra = isCotra
    }

    override fun dismiss() {
        // Runs even when the sheet is no longer showing, so every dismiss resets the shared
        // selection. viewModel must already be set by onCreateDialog.
        viewModel.selectedIndex.value = -1
        // getAndSet lets only the first dismiss after a show reach super.dismiss; for example, a
        // collapse callback followed by the slide-out end dismisses once. Before closing, the
        // tracker's currentTime is put back to previousTime.
        if (showing.getAndSet(false)) {
            val tracker = AccountInfoCache.instance.tracker
            tracker.currentTime = tracker.previousTime
            super.dismiss()
        }
    }

    fun slideOutAndDismiss() {
        if (isAnimating) return

        isAnimating = true

        val animSlideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down_dialog_anim)
        // Cubic Bézier control points (0.23, 1) and (0.32, 1), the same curve as the slide-up in
        // onCreateDialog.
        animSlideDown.interpolator = PathInterpolatorCompat.create(
            0.230f,
            1.000f,
            0.320f,
            1.000f
        )
        animSlideDown.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Dismissal waits for the slide-down to finish, so the sheet is seen leaving before it
            // closes.
            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }
        })
        dialogView.startAnimation(animSlideDown)
    }

    /**
     * アタッチ通知
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members exist before the base attach
        // steps.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * ダイアログ作成
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.DialogFullScreen)

        // Picks which display event name to record, depending on isCotra.
        if (isCotra != true) {
            Popinfo.trackEvent(context, "remitDepositItemActionSheet.display", null)
        } else {
            Popinfo.trackEvent(context, "cotraRemitDepositItemActionSheet.display", null)
        }

        // Scoped to the activity, so selectedIndex is shared with other users of this view model
        // in that activity and outlives this sheet.
        viewModel = ViewModelProviders.of(activity!!, null).get(RemitDestinationTypeSelectViewModel::class.java)

        // setup binding
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_remit_destination_type_select,
            null,
            false,
            null
        )
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setFragment(this)

        // apply custom view
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogView = binding.root.findViewById(
            R.id.dialog_remit_destination_type_select_bottom_layout
        )
        // 初期データ設定
        val settings = activity!!.getSharedPreferences("yc_pref", Context.MODE_PRIVATE)
        val editSetting = settings.edit()

        // 選択値初期化
        val tmpItems = resources.getStringArray(R.array.remit_destination_type_list)
        items = ArrayList<IconState>()
        // Items follow the array order, and selectedIndex takes the index of the entry equal to
        // selectedType. If none matches, it keeps its prior value, such as the -1 left by an
        // earlier dismiss.
        for (i in tmpItems.indices) {
            val typeName = tmpItems[i]
            items.add(
                IconState().apply {
                    name = typeName
                }
            )
            if (typeName == selectedType) {
                viewModel.selectedIndex.value = i
            }
        }

        // setup adapter
        val adapter = DestinationTypeAdapter(items, this)
        binding.mRecyclerView.adapter = adapter
        val itemDecoration = ListDividerDecoration(context)
        val drawable = activity!!.getDrawable(R.drawable.bg_divider)!!
        itemDecoration.divider = drawable
        binding.mRecyclerView.addItemDecoration(itemDecoration)
        binding.mRecyclerView.setHasFixedSize(true)

        // LayoutManagerの設定
        val layoutManager = LinearLayoutManager(activity!!)
        binding.mRecyclerView.layoutManager = layoutManager

        val bottomSheet = binding.root.findViewById<View>(R.id.dialog_remit_destination_type_select_bottom_layout) as ConstraintLayout
        // Collapsing the sheet is routed to SheetCallback, which closes it; the sheet starts
        // expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.setBottomSheetCallback(SheetCallback(this))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // スライドアップのアニメーションを開始
        val animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up_dialog_anim)
        animSlideUp.interpolator = PathInterpolatorCompat.create(
            0.230f,
            1.000f,
            0.320f,
            1.000f
        )
        dialogView.startAnimation(animSlideUp)

        // handle dialog events
        isCancelable = true
        // On the back key, the listener hears onClosed before the slide-out starts.
        DialogBackKeyHelper.attach(
            this,
            object : Callback {
                override fun onComplete() {
                    listener.onClosed()
                    slideOutAndDismiss()
                }
            },
            dialog
        )
        return dialog
    }

    /**
     * 決定ボタン: the listener hears the code of the type chosen (the list shows the names of
     * AccountTypeKind), then the sheet slides out. Nothing chosen yet: nothing happens.
     */
    fun onClickNext(view: View) {
        // A negative index means nothing is chosen. For selected 2, items[2].name is matched
        // against each AccountTypeKind label; a name with no matching label makes first throw, so
        // every array entry needs a matching label.
        val selected = viewModel.selectedIndex.value!!
        if (selected < 0) return
        listener.onSelected(AccountTypeKind.values().first { it.label == items[selected].name }.code)
        slideOutAndDismiss()
    }

    /** ダイアログ破棄時のハンドリング */
    override fun onDestroy() {
        // Clears the shared flag even if dismiss did not, so a sheet destroyed another way does
        // not block later shows.
        showing.set(false)
        super.onDestroy()
    }

    /**
     * 画面に表示される直前
     */
    override fun onResume() {
        AccountInfoCache.instance.tracker.updateTime(10L, true)
        super.onResume()
    }

    /** 画面表示(同じクラスからの連続表示を回避) */
    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without showing if any sheet already holds the flag.
        if (DestinationTypeSheet.showing.getAndSet(true)) return
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            DestinationTypeSheet.showing.set(false)
        }
    }
}
