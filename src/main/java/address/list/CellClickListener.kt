/*
 * Dispatches a tap on a list row to handling for one of many list screens, using the integer tag
 * to pick the adapter type that target is cast to. Most branches first drop taps that arrive
 * within 200 or 500 ms of the last accepted tap, using one timestamp in ClickDebouncer that every
 * branch reads and writes. Most branches then log the selection through the screen's analytics
 * helper. Selection branches repaint each row's LoadingDrawable toward a selected or default
 * color, set each row's observable flag and write the tapped position into the screen's view
 * model. Navigation branches copy row data into a Bundle and navigate, and the private extensions
 * at the end map the member names used here onto what the fragments, adapters and view models
 * expose.
 */
package address.list



import constants.AccountStatus as AccountStatus2
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.CTRRemitHistoryListAdapter
import app.click.CTRTopAdapter
import app.click.CtrMessageListAdapter
import app.click.OtherBankSelectAdapter
import app.ctr.setting.AtmLimitedAccountAdapter
import app.ctr.setting.RemitChangeAdapter
import app.ctr.setting.RemitToAdapter
import app.dialog2.ColorAnimatorListener
import app.dialog2.LoadingDrawable
import app.dialog2.NavigationHelper
import app.passbook.select.DortaRiaAccountAdapter
import app.remit.ui.CheckAreaAdapter
import app.remit.ui.KslAccountSelectionAdapter
import app.remit.ui.MethodSelectAdapter
import app.remit.ui.OtherBankTransferAdapter
import app.remit.ui.RegistSelectAdapter
import app.remit.ui.RemitToBranchSearchResultAdapter
import app.remit.ui.ResidentDeclarationAdapter
import debounce.ClickDebouncer
import jp.quavalor.popinfo.sdk.Popinfo
import jp.pellazo.jp_bank.bankbookapp.R
import jp.pellazo.jp_bank.dc.bankingapp.kotora.data.CTRMessageDetailParameter
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment
import jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRTopFragment
import jp.pellazo.jp_bank.dc.bankingapp.dortaria.ui.DortaRiaSelectAccountFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.FELNonResidentDeclaration2Fragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.KSLAccountSelectionFragment
import jp.pellazo.jp_bank.dc.bankingapp.remit.ui.RemitToBranchSearchResultFragment
import jp.pellazo.jp_bank.dc.bankingapp.setting.data.ATMWithdrawalLimitChangeParameter
import jp.pellazo.jp_bank.dc.bankingapp.setting.ui.ATMWithdrawalLimitedAccountListFragment
import handler.ViewHandlerHolder
import app.remit.handlers.RemitTopFragment

/**
 * Click listener for list cells. [tag] tells which adapter [target] is and how the cell at
 * [position] gets selected.
 */
class CellClickListener(
    val target: RecyclerView.Adapter<*>,
    val position: Int,
    val tag: Int,
) : View.OnClickListener {

    /**
     * Each branch casts target to the adapter type its tag stands for, so a tag paired with
     * another adapter type throws ClassCastException. The position is the index captured when this
     * listener was built and is used as it is, so it must still match the adapter's lists when the
     * tap arrives.
     */
    override fun onClick(view: View) {
        // Tags 0 through 14 each name one adapter type. Any other value falls to the else branch,
        // which expects a RemitToAdapter.
        when (tag) {
            0 -> {
                // Tag 0 has no debounce and no analytics call, so every tap repaints the rows and
                // updates the selection.
                val owner: PostCodeAdapter = target as PostCodeAdapter
                val list = owner.postCodeItems
                val listFragment = owner.fragment
                var index = 0
                val len = list.size
                // Every row is visited, not only the tapped one, so the row selected before is
                // animated back to bg_app and its flag is cleared. Example: with four rows and
                // position 2, rows 0, 1 and 3 go to bg_app with flag false, and row 2 goes to
                // list_select_background_alpha with flag true.
                while (index < len) {
                    val item = list[index]
                    val postCodeCell = item
                    // The icon field must hold a LoadingDrawable, or this cast throws
                    // ClassCastException. The same holds for the icon casts in the other branches.
                    val cell = postCodeCell.icon.get() as LoadingDrawable
                    val isSelect = postCodeCell.loading
                    cell.drawer.animateToColor(
                        if (index == this.position) {
                            // context!! throws NullPointerException if the fragment is no longer
                            // attached when the tap is handled.
                            ContextCompat.getColor(
                                listFragment.context!!,
                                R.color.list_select_background_alpha,
                            )
                        } else {
                            ContextCompat.getColor(
                                listFragment.context!!,
                                R.color.bg_app,
                            )
                        },
                    )
                    val this2 = isSelect
                    this2.set(index == this.position)
                    index++
                }
                // The view model is written after the loop, so observers of selectedIndex see row
                // flags that are already set.
                listFragment.viewModel.selectedIndex.value = this.position
            }

            1 -> {
                // Tag 1 turns the tapped message into a detail parameter and navigates to the
                // detail screen, using the longer 500 ms window.
                val owner: CtrMessageListAdapter = target as CtrMessageListAdapter
                val listFragment: CTRMessageListFragment = owner.fragment
                // Ignore taps that come too soon after the last accepted one
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
                // lastClickTime changes only for accepted taps, so dropped taps do not extend the
                // window. Example: with the last accepted tap at 10,000 ms, a tap at 10,400 gives
                // 400 < 500 and is dropped, while a tap at 10,600 passes and becomes the new
                // reference.
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run messageClick@{
                    listFragment.mFireBaseAnalyticsHelper.logItemSelection(
                        "CTRMessageListFragment",
                        "cell_message_area_click",
                    )
                    val pendingNavigator = NavigationHelper.forFragment(listFragment)
                    val ctrMessageListViewModel = listFragment.mMainViewModel
                    val listMessageDetailParameter = CTRMessageDetailParameter()
                    // messageItems must hold a list, because !! throws NullPointerException on
                    // null, and the list must have an entry at position.
                    val lists = ctrMessageListViewModel.messageItems.value!!
                    val ctritem = lists[this.position]
                    val body = ctritem.messageBody.value
                    val parameter = listMessageDetailParameter
                    // Each message field may be null. The Elvis operator stores an empty string
                    // instead, so none of these six parameter fields is null.
                    parameter.body = body ?: ""
                    val n = ctritem.messageReference.value
                    parameter.reference = n ?: ""
                    val n1 = ctritem.messageNote.value
                    parameter.note = n1 ?: ""
                    val n2 = ctritem.messageTitle.value
                    parameter.title = n2 ?: ""
                    val n3 = ctritem.messageDate.value
                    parameter.date = n3 ?: ""
                    val n4 = ctritem.messageSubject.value
                    parameter.subject = n4 ?: ""
                    val bundle = Bundle()
                    // The detail screen reads the parcelable under the key NaviParameter. Tag 13
                    // uses the same key for its own parameter.
                    bundle.putParcelable("NaviParameter", listMessageDetailParameter)
                    pendingNavigator.navigateWithArgs(
                        R.id.action_ctrHistoryListFragment_to_ctrMessageDetailFragment,
                        bundle,
                    )
                }
            }

            2 -> {
                // Tag 2 highlights a bank row in the same way as tag 0 and then stores the tapped
                // row's title as the search keyword.
                val owner: OtherBankSelectAdapter = target as OtherBankSelectAdapter
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run ctrInputClick@{
                    val listFragment = owner.fragment
                    // clickIndex counts rows because the loop walks an iterator. It advances only
                    // after the row has been compared with position.
                    var clickIndex = 0
                    val iterator = owner.banks.iterator()
                    while (iterator.hasNext()) {
                        val obj = iterator.next()
                        val index = clickIndex + 1
                        val selectCardListState = obj
                        val cell = selectCardListState.icon.get() as LoadingDrawable
                        val isSelect = selectCardListState.enabled
                        cell.drawer.animateToColor(
                            if (clickIndex == this.position) {
                                ContextCompat.getColor(
                                    listFragment.requireContext(),
                                    R.color.list_select_background_alpha,
                                )
                            } else {
                                ContextCompat.getColor(
                                    listFragment.requireContext(),
                                    R.color.bg_app,
                                )
                            },
                        )
                        val this3 = isSelect
                        this3.set(clickIndex == this.position)
                        clickIndex = index
                    }
                    listFragment.mFireBaseAnalyticsHelper.logItemSelection("CTROtherBankSelectFragment", "cell_choose_other_bank_type_area_select")
                    val ctrOtherBankSelectViewModel = listFragment.viewModel
                    val selectedIndex = ctrOtherBankSelectViewModel.selectedIndex
                    selectedIndex.value = this.position
                    // bankList is the view model's list, not the adapter's banks. i2 reads back
                    // the index written just above, so bankList needs an entry at position, or the
                    // lookup throws.
                    val bankList = ctrOtherBankSelectViewModel.bankList
                    val i2 = selectedIndex.value
                    ctrOtherBankSelectViewModel.searchKeyword = bankList[i2!!].title
                }
            }

            3 -> {
                // Tag 3 is not debounced. It logs the tap and hands the position on. Through the
                // extensions at the end of the file, listener is the adapter's fragment, and
                // onItemSelected calls that fragment's onHistoryItemClick.
                val owner: CTRRemitHistoryListAdapter = target as CTRRemitHistoryListAdapter
                val analytics = owner.callbacks
                analytics.logItemSelection(
                    "CTRRemitHistoryListFragment",
                    "cell_value_id_history_area_click",
                )
                val listener = owner.listener
                listener.onItemSelected(this.position)
            }

            4 -> {
                // Tag 4 opens the remit flow for the tapped remittee row.
                val owner: CTRTopAdapter = target as CTRTopAdapter
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) {
                    return
                }
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run ctrClick@{
                    val listFragment: CTRTopFragment = owner.fragment
                    listFragment.mFireBaseAnalyticsHelper.logItemSelection(
                        "CTRTopFragment",
                        "cell_choose_remittee_area_click",
                    )
                    // The view handler is reset and the shared consumed flag is cleared before
                    // navigating. Tag 9 does the same before its own navigation.
                    listFragment.viewHandler.reset()
                    ViewHandlerHolder.consumed = false
                    // Navigation runs from the grandparent fragment. requireParentFragment throws
                    // IllegalStateException if either level of parent is missing.
                    val pendingNavigator = NavigationHelper.forFragment(listFragment.requireParentFragment().requireParentFragment())
                    val bundle = Bundle()
                    // The next screen receives the tapped row index under the key remitIndex.
                    bundle.putInt("remitIndex", this.position)
                    pendingNavigator.navController.navigate(
                        R.id.action_ctrTopFragment_to_ctrParentFragment,
                        bundle,
                        null,
                    )
                }
            }

            5 -> {
                // Tag 5 repaints on every tap but changes selectedIndex only for accepted taps. A
                // quick second tap therefore only repaints, using the selection already stored.
                val owner: DortaRiaAccountAdapter = target as DortaRiaAccountAdapter
                val listFragment: DortaRiaSelectAccountFragment = owner.fragment
                // Only an accepted tap changes the selection; the cells are refreshed on every tap
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime >= 200L) {
                    ClickDebouncer.lastClickTime = System.currentTimeMillis()
                    run clickResult@{
                        listFragment.firebaseAnalyticsHelper.logItemSelection("DortaRiaSelectAccountFragment", "cell_account_select_select")
                        val dortaRiaSelectAccountViewModel = listFragment.mViewModel
                        val selectedIndex = dortaRiaSelectAccountViewModel.selectedIndex
                        selectedIndex.value = this.position
                    }
                }
                val listItem = owner.mAccountItemList
                var index = 0
                val len = listItem.size
                // notUsed starts true, is set false for any row other than the selected one, and
                // is set back to true at the end of each branch. In each pass it is therefore true
                // exactly when index equals the selected index.
                var notUsed = true
                while (index < len) {
                    val dortaRiaSelectAccountViewModel = listFragment.mViewModel
                    val selectedIndex = dortaRiaSelectAccountViewModel.selectedIndex
                    // selectedIndex must already hold a value before the first pass, because the
                    // !! throws NullPointerException on null.
                    val i5 = selectedIndex.value
                    if (index != i5!!) {
                        notUsed = false
                    }
                    val item = owner.mAccountItemList[index]
                    val stackAccountListItem = item
                    val cell = stackAccountListItem.icon.get() as LoadingDrawable
                    val isSelect = stackAccountListItem.selected
                    val enabled = stackAccountListItem.enabled
                    if (notUsed) {
                        // accounts is read with the same index as mAccountItemList, so it must be
                        // at least as long.
                        val usedAccount = owner.accounts[index]
                        // An account that is already in use cannot be selected
                        if (usedAccount.status == AccountStatus2.USED.code) {
                            // For a used account the row is marked enabled but not selected, its
                            // animations are cancelled and it switches at once to the
                            // can-not-select color, and hasSelection becomes false.
                            enabled.set(true)
                            val falseValue = false
                            isSelect.set(falseValue)
                            cell.drawer.cancelAnimations()
                            cell.setColor(ContextCompat.getColor(listFragment.context!!, R.color.list_can_not_select_background))
                            listFragment.mViewModel.hasSelection.value = falseValue
                        } else {
                            enabled.set(false)
                            isSelect.set(notUsed)
                            // For a selectable account, the row is marked selected and a 1000 ms
                            // ARGB animation is built from the drawer's current background color
                            // to list_select_background_alpha. The animation is stored as
                            // resetAnimator and hooked to ColorAnimatorListener, and only then is
                            // message 1 sent to the drawer's handler.
                            val animator = cell.drawer
                            animator.cancelAnimations()
                            // The drawer's background must be a ColorDrawable, or this cast throws
                            // ClassCastException.
                            val color = (animator.background as ColorDrawable).color
                            val argbEvaluator = ArgbEvaluator()
                            val color3 = ContextCompat.getColor(animator.context!!, R.color.list_select_background_alpha)
                            val colorAnimator = ValueAnimator.ofObject(argbEvaluator, color, color3)
                            animator.resetAnimator = colorAnimator
                            val duration = 1000L
                            colorAnimator.setDuration(duration)
                            val animatorListener = ColorAnimatorListener(animator, 1)
                            colorAnimator.addUpdateListener(animatorListener)
                            animator.handler.sendEmptyMessage(1)
                            listFragment.mViewModel.hasSelection.value = notUsed
                        }
                        notUsed = true
                    } else {
                        // Rows other than the selected one become disabled and unselected.
                        // Example: with three accounts, selected index 1 and account 1 not used,
                        // rows 0 and 2 go to list_default_background, row 1 animates to
                        // list_select_background_alpha, and hasSelection becomes true.
                        enabled.set(false)
                        isSelect.set(notUsed)
                        val color5 = cell.color
                        val color6 = ContextCompat.getColor(listFragment.context!!, R.color.list_can_not_select_background)
                        // A row that shows the can-not-select color is set to the default color at
                        // once. A row with any other color is animated there over 1000 ms through
                        // fadeAnimator and message 2.
                        if (color5 != color6) {
                            val animator2 = cell.drawer
                            animator2.cancelAnimations()
                            val parentLayout = animator2.background
                            val color8 = (parentLayout as ColorDrawable).color
                            val color9 = ContextCompat.getColor(animator2.context!!, R.color.list_default_background)
                            val argbEvaluator2 = ArgbEvaluator()
                            val colorAnimator2 = ValueAnimator.ofObject(argbEvaluator2, color8, color9)
                            animator2.fadeAnimator = colorAnimator2
                            colorAnimator2.setDuration(1000L)
                            val bgColor = animator2.fadeAnimator
                            val animatorListener2 = ColorAnimatorListener(animator2, 1)
                            bgColor!!.addUpdateListener(animatorListener2)
                            animator2.handler.sendEmptyMessage(2)
                            notUsed = true
                        } else {
                            val animator3 = cell.drawer
                            animator3.cancelAnimations()
                            cell.setColor(ContextCompat.getColor(listFragment.context!!, R.color.list_default_background))
                            notUsed = true
                        }
                    }
                    index++
                }
            }

            6 -> {
                // Tag 6 highlights the tapped declaration row as tag 0 does, using the adapter's
                // itemsCopy and each row's checked flag, and then records both the index and the
                // answer in the view model.
                val owner: ResidentDeclarationAdapter = target as ResidentDeclarationAdapter
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run declarationClick@{
                    val listFragment: FELNonResidentDeclaration2Fragment = owner.declarationFragment
                    val localObject = listFragment.analyticsHelper
                    localObject.logItemSelection("FELNonResidentDeclaration2Fragment", "btn_list_select_this_area_click")
                    val copy = owner.itemsCopy
                    var index = 0
                    val len = copy.size
                    while (index < len) {
                        val item = copy[index]
                        val initialCopy = item
                        // As in tag 0, the previously chosen row is animated back to bg_app and
                        // unchecked, so only one answer stays checked.
                        val cell = initialCopy.icon.get() as LoadingDrawable
                        val isSelect = initialCopy.checked
                        cell.drawer.animateToColor(
                            if (index == this.position) {
                                ContextCompat.getColor(
                                    listFragment.context!!,
                                    R.color.list_select_background_alpha,
                                )
                            } else {
                                ContextCompat.getColor(
                                    listFragment.context!!,
                                    R.color.bg_app,
                                )
                            },
                        )
                        val this4 = isSelect
                        this4.set(index == this.position)
                        index++
                    }
                    val resolvedViewModel = listFragment.viewModel
                    val selectedIndex = resolvedViewModel.selectedIndex
                    selectedIndex.value = this.position
                    val answerOne = resolvedViewModel.answerOne
                    val value = resolvedViewModel.items
                    val list = value.value
                    // answerOne (the answer's code, which "next" checks for YES) receives the note
                    // of the tapped item, or null if items holds no list. An index outside the
                    // list still throws.
                    val p = list?.get(this.position)?.note
                    answerOne.value = p
                }
            }

            7 -> {
                // Tag 7 does not animate the existing drawables. Instead, it replaces a row's
                // image with a new LoadingDrawable in a fixed color whenever that row's visible
                // value changes, and then rebinds the whole list.
                val owner: KslAccountSelectionAdapter = target as KslAccountSelectionAdapter
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) {
                    return
                }
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run selectionClick@{
                    val listFragment: KSLAccountSelectionFragment = owner.fragment
                    val localObject = listFragment.firebaseAnalyticsHelper
                    localObject.logItemSelection("KSLAccountSelectionFragment", "cell_account_area_select")
                    val viewModel = listFragment.viewModel
                    // selectedIndex is a plain property here, not an observable value, and it is
                    // set before the rows are updated.
                    viewModel.selectedIndex = this.position
                    val value1 = owner.items
                    var index = 0
                    val iterator = value1.iterator()
                    while (iterator.hasNext()) {
                        val obj = iterator.next()
                        val index2 = index + 1
                        val kslAccountSelectionPageItem = obj
                        val backgroundColor = kslAccountSelectionPageItem.visible
                        // The tapped row changes only if its visible value is false, so tapping a
                        // row that is already visible leaves that row's image as it is.
                        // visible.value must not be null, or the !! throws.
                        if (index == this.position) {
                            val value = backgroundColor.value!!
                            if (!value) {
                                kslAccountSelectionPageItem.visible.value = true
                                val cell = LoadingDrawable(listFragment.context!!)
                                val color = ContextCompat.getColor(listFragment.context!!, R.color.color_ripple_month_focus)
                                cell.setColor(color)
                                kslAccountSelectionPageItem.image.set(cell)
                            }
                        } else {
                            val value3 = backgroundColor.value!!
                            if (value3) {
                                kslAccountSelectionPageItem.visible.value = false
                                val value4 = kslAccountSelectionPageItem.enabled
                                val value5 = value4.value!!
                                // A row losing its visible state gets the default background only
                                // when its enabled value is false. An enabled row keeps its
                                // current image.
                                if (!value5) {
                                    val cell2 = LoadingDrawable(listFragment.context!!)
                                    val color2 = ContextCompat.getColor(listFragment.context!!, R.color.list_default_background)
                                    cell2.setColor(color2)
                                    kslAccountSelectionPageItem.image.set(cell2)
                                }
                            }
                        }
                        index = index2
                    }
                    val resolvedViewModel = listFragment.viewModel
                    resolvedViewModel.hasAccounts.value = true
                    // notifyDataSetChanged rebinds every row so that the replaced images and
                    // visibility show on screen. hasAccounts is set to true on every accepted tap.
                    listFragment.mRecyclerView.adapter?.notifyDataSetChanged()
                }
            }

            8 -> {
                // Tag 8 highlights rows as tag 0 does but reads each row's avatar and agreed flag.
                // It gets the view model through requireViewModel, which the extension at the end
                // maps to mViewModel.
                val owner: OtherBankTransferAdapter = target as OtherBankTransferAdapter
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) {
                    return
                }
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run transferClick@{
                    val currentList = owner.displayedItems
                    val otherBankTransferFragment = owner.fragment
                    var index = 0
                    val len = currentList.size
                    while (index < len) {
                        val obj = currentList[index]
                        val item = obj
                        val cell = item.avatar.get() as LoadingDrawable
                        val isSelect = item.agreed
                        cell.drawer.animateToColor(
                            if (index == this.position) {
                                ContextCompat.getColor(
                                    otherBankTransferFragment.context!!,
                                    R.color.list_select_background_alpha,
                                )
                            } else {
                                ContextCompat.getColor(
                                    otherBankTransferFragment.context!!,
                                    R.color.bg_app,
                                )
                            },
                        )
                        val thisOther = isSelect
                        thisOther.set(index == this.position)
                        index++
                    }
                    otherBankTransferFragment.mFireBaseAnalyticsHelper.logItemSelection("OtherBankTransferFragment", "cell_choose_other_bank_area_select")
                    val viewModel = otherBankTransferFragment.requireViewModel()
                    val selectedIndex = viewModel.selectedIndex
                    selectedIndex.value = this.position
                }
            }

            9 -> {
                // Tag 9 stores the tapped method as the selected tab, sends a tracking event and
                // opens the remit flow.
                val owner: MethodSelectAdapter = target as MethodSelectAdapter
                val listFragment: RemitTopFragment = owner.fragment
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) {
                    return
                }
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run tabClick@{
                    val localObject = listFragment.analyticsHelper
                    localObject.logItemSelection("RemitTopFragment", "cell_choose_remittee_area_select")
                    val viewModel = listFragment.mViewModel
                    val selectedTab = viewModel.selectedTab
                    selectedTab.value = this.position
                    listFragment.viewHandler.reset()
                    ViewHandlerHolder.consumed = false
                    val pendingNavigator = NavigationHelper.forFragment(listFragment)
                    // Positions 0 to 3 each send their own Popinfo event. Any other position sends
                    // no event but still navigates.
                    if (this.position == 0) {
                        Popinfo.trackEvent(listFragment.context, "transaction.remitToSelfBank.click", null)
                    } else if (this.position == 1) {
                        Popinfo.trackEvent(listFragment.context, "transaction.remitToOtherBank.click", null)
                    } else if (this.position == 2) {
                        Popinfo.trackEvent(listFragment.context, "transaction.remitToRegisteredAccount.click", null)
                    } else if (this.position == 3) {
                        Popinfo.trackEvent(listFragment.context, "transaction.remitToHistoryAccount.click", null)
                    }
                    val thisRemit = Bundle()
                    // remitIndex carries the tapped position, as in tag 4, but navigation here
                    // runs from the fragment itself rather than its grandparent.
                    thisRemit.putInt("remitIndex", this.position)
                    pendingNavigator.navController.navigate(R.id.action_remitTopFragment_to_remitSendParentFragment, thisRemit, null)
                }
            }

            10 -> {
                // Tag 10 repeats the tag 0 highlight over items, using each row's visible flag.
                val owner: RegistSelectAdapter = target as RegistSelectAdapter
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) {
                    return
                }
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run registClick@{
                    val items = owner.items
                    val remitTootherAccountFragment = owner.fragment
                    var i = 0
                    val size = items.size
                    while (i < size) {
                        val item = items[i]
                        val accountListItemState = item
                        val cell = accountListItemState.icon.get() as LoadingDrawable
                        val isSelect = accountListItemState.visible
                        cell.drawer.animateToColor(
                            if (i == this.position) {
                                ContextCompat.getColor(
                                    remitTootherAccountFragment.context!!,
                                    R.color.list_select_background_alpha,
                                )
                            } else {
                                ContextCompat.getColor(
                                    remitTootherAccountFragment.context!!,
                                    R.color.bg_app,
                                )
                            },
                        )
                        val this5 = isSelect
                        this5.set(i == this.position)
                        i++
                    }
                    remitTootherAccountFragment.mFireBaseAnalyticsHelper.logItemSelection("RemitSelectFromRegistListFragment", "cell_register_account_select")
                    val viewModel = remitTootherAccountFragment.viewModel
                    val selectedIndex = viewModel.selectedIndex
                    selectedIndex.value = this.position
                }
            }

            11 -> {
                // Tag 11 repeats the tag 0 highlight over attachedItems. Its owner.fragment!!
                // throws NullPointerException when the adapter has no fragment.
                val owner: RemitToBranchSearchResultAdapter = target as RemitToBranchSearchResultAdapter
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) {
                    return
                }
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run searchClick@{
                    val listFragment: RemitToBranchSearchResultFragment = owner.fragment!!
                    val items = owner.attachedItems
                    var i = 0
                    val size = items.size
                    while (i < size) {
                        val item = items[i]
                        val remitToBranchSearchListItemState = item
                        val cell = remitToBranchSearchListItemState.icon.get() as LoadingDrawable
                        val isSelect = remitToBranchSearchListItemState.visible
                        cell.drawer.animateToColor(
                            if (i == this.position) {
                                ContextCompat.getColor(
                                    listFragment.context!!,
                                    R.color.list_select_background_alpha,
                                )
                            } else {
                                ContextCompat.getColor(
                                    listFragment.context!!,
                                    R.color.bg_app,
                                )
                            },
                        )
                        val thisRemitToBranch = isSelect
                        thisRemitToBranch.set(i == this.position)
                        i++
                    }
                    listFragment.mFireBaseAnalyticsHelper.logItemSelection("RemitToBranchSearchResultFragment", "cell_choose_branch_area_select")
                    val viewModel = listFragment.viewModel
                    val selectedIndex = viewModel.selectedIndex
                    selectedIndex.value = this.position
                }
            }

            12 -> {
                // Tag 12 toggles one row instead of choosing a single row, so other rows are left
                // untouched.
                val owner: CheckAreaAdapter = target as CheckAreaAdapter
                val listFragment = owner.fragment
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 200L) {
                    return
                }
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run checkClick@{
                    listFragment.analyticsHelper.logItemSelection("TPIPaymentScanConfirmFragment", "cell_check_content_select")
                    val thisScan = listFragment.mViewModel
                    val item = thisScan.items[this.position]
                    val initialPayItem = item
                    val cell = initialPayItem.icon.get() as LoadingDrawable
                    val isSelect = initialPayItem.checked
                    // The color is chosen from the state before the toggle: a checked row animates
                    // to bg_app and an unchecked row to e5f4e5. checked is then inverted.
                    cell.drawer.animateToColor(
                        if (isSelect) {
                            ContextCompat.getColor(
                                listFragment.context!!,
                                R.color.bg_app,
                            )
                        } else {
                            ContextCompat.getColor(
                                listFragment.context!!,
                                R.color.e5f4e5,
                            )
                        },
                    )
                    initialPayItem.checked = !isSelect
                    val n8 = initialPayItem.icon
                    // The same drawable is put back into the icon field and the whole list is
                    // rebound so that the new checked state is shown.
                    n8.set(cell)
                    listFragment.mRecyclerView.adapter?.notifyDataSetChanged()
                    val viewModel1 = listFragment.mViewModel
                    val size = viewModel1.items.size
                    var index = 0
                    // isAllCheck ends true only if every item is checked, and it also stays true
                    // for an empty list. Example: with three items and rows 0 and 1 checked,
                    // tapping row 2 checks it and scanResult becomes true; tapping row 0 next
                    // unchecks it and scanResult becomes false.
                    var isAllCheck = true
                    while (index < size) {
                        val moveAxis = index + 1
                        val viewModel2 = listFragment.mViewModel
                        val item1 = viewModel2.items[index]
                        if (!item1.checked) {
                            isAllCheck = false
                        }
                        index = moveAxis
                    }
                    val viewModel3 = listFragment.mViewModel
                    val scanResult = viewModel3.scanResult
                    scanResult.value = isAllCheck
                }
            }

            13 -> {
                // Tag 13 copies the tapped account's values into a change parameter and navigates,
                // using the 500 ms window as tag 1 does.
                val owner: AtmLimitedAccountAdapter = target as AtmLimitedAccountAdapter
                val listFragment: ATMWithdrawalLimitedAccountListFragment = owner.fragment
                if (System.currentTimeMillis() - ClickDebouncer.lastClickTime < 500L) return
                ClickDebouncer.lastClickTime = System.currentTimeMillis()
                run contentClick@{
                    val localObject = listFragment.mFireBaseAnalyticsHelper
                    localObject.logItemSelection("ATMWithdrawalLimitedAccountListFragment", "cell_account_select_click")
                    val pendingNavigator = NavigationHelper.forFragment(listFragment)
                    val atmAccountUnitParameter = ATMWithdrawalLimitChangeParameter()
                    // accountNumber goes into currentLimit, branch into newLimit and type into
                    // limitUnit. Each value must be non-null, or its !! throws
                    // NullPointerException.
                    val localObject1 = listFragment.mViewModel.accountItems[this.position]
                    val value = localObject1.accountNumber.value
                    atmAccountUnitParameter.currentLimit = value!!
                    val value1 = listFragment.mViewModel.accountItems[this.position].branch.value
                    atmAccountUnitParameter.newLimit = value1!!
                    val value2 = listFragment.mViewModel.accountItems[this.position].type.value
                    atmAccountUnitParameter.limitUnit = value2!!
                    val bundle = Bundle()
                    bundle.putParcelable("NaviParameter", atmAccountUnitParameter)
                    pendingNavigator.navigateWithArgs(R.id.action_atmWithdrawalLimitedAccountListFragment_to_atmWithdrawalLimitChangeFragment, bundle)
                }
            }

            14 -> {
                // Tag 14 has no debounce. Through the extensions below, dialog resolves to
                // ctrRemitChangeBottomSheet and onSelected to the callback's onItemSelected.
                val owner: RemitChangeAdapter = target as RemitChangeAdapter
                val function = owner.dialog
                function.listener.onSelected(this.position)
            }

            else -> {
                // The adapter's selection is updated before the fragment is told, so the fragment
                // acts on an adapter that already marks the row. On RemitToAccountListFragment,
                // onItemSelected forwards to onSelectAccount through the extension below.
                val owner: RemitToAdapter = target as RemitToAdapter
                owner.updateSelection(this.position)
                val listFragment = owner.fragment
                listFragment.onItemSelected(this.position)
            }
        }
    }
}

// The members that the branches above read, under the names the screens and adapters give them.
private val jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRMessageListFragment.mFireBaseAnalyticsHelper get() = analyticsHelper
/**
 * Lets tag 2 use the same analytics name as the other screens by mapping it onto the fragment's
 * analyticsHelper.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTROtherBankSelectFragment.mFireBaseAnalyticsHelper get() = analyticsHelper
/**
 * Tag 3 treats the adapter's fragment as its listener.
 */
private val CTRRemitHistoryListAdapter.listener get() = fragment
/**
 * Forwards tag 3's position unchanged to onHistoryItemClick.
 */
private fun jp.pellazo.jp_bank.dc.bankingapp.kotora.ui.CTRRemitHistoryListFragment.onItemSelected(position: Int) = onHistoryItemClick(position)
/**
 * Gives tag 5 access to the adapter's mFragment under the name fragment.
 */
private val DortaRiaAccountAdapter.fragment get() = mFragment
/** An account already used as a no-passbook account can't be chosen again. */
private val jp.pellazo.jp_bank.dc.bankingapp.api2.GetAccountsResponse.status get() = jpbankDirectPlusUtilizationFlag
private val FELNonResidentDeclaration2Fragment.analyticsHelper get() = mFireBaseAnalyticsHelper
private val KSLAccountSelectionFragment.firebaseAnalyticsHelper get() = mFireBaseAnalyticsHelper
/**
 * Tag 7 reads and writes selectedIndex and hasAccounts on this view model.
 */
private val KSLAccountSelectionFragment.viewModel get() = mViewModel
/**
 * A plain read of mViewModel, used by tag 8; no other check is made here.
 */
private fun jp.pellazo.jp_bank.dc.bankingapp.remit.ui.OtherBankTransferFragment.requireViewModel() = mViewModel
private val jp.pellazo.jp_bank.dc.bankingapp.remit.ui.TPIPaymentScanConfirmFragment.analyticsHelper get() = mFireBaseAnalyticsHelper
private val RemitChangeAdapter.dialog get() = ctrRemitChangeBottomSheet
/**
 * Passes tag 14's index straight to the callback's onItemSelected.
 */
private fun app.ctr.setting.RemitChangeDialogFragment.RemitChangeCallback.onSelected(index: Int) = onItemSelected(index)
/**
 * Passes the else branch's index straight to onSelectAccount.
 */
private fun jp.pellazo.jp_bank.dc.bankingapp.setting.ui.RemitToAccountListFragment.onItemSelected(index: Int) = onSelectAccount(index)
private val RemitTopFragment.mViewModel get() = remitTopViewModel
/**
 * Tag 11's selectedIndex writes go to the view model's branchIndex.
 */
private val jp.pellazo.jp_bank.dc.bankingapp.remit.viewmodel.RemitToBranchSearchResultViewModel.selectedIndex get() = branchIndex
/**
 * Tag 11 reads the view model through getViewModel on each access.
 */
private val RemitToBranchSearchResultFragment.viewModel get() = getViewModel()
